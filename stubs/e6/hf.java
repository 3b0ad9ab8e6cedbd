package e6;

/** Stand-in for ads SDK internal: an extractor */
public class hf extends ie {
}
