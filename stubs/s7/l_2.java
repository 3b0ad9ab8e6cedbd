package s7;

/** Stand-in for a layout library internal: a child to lay out */
public class l_2 {
}
