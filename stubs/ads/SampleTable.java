package ads;

/** Stand-in for ads SDK internal: a sample table (rate in Hz, count). */
public class SampleTable {
    public int sampleRate;
    public long sampleCount;
}
