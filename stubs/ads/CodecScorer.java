package ads;

/** Stand-in for ads SDK internal: CodecScorer. */
public interface CodecScorer {
    int score(Object candidate);
}
