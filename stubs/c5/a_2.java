package c5;

/** Stand-in for ads SDK internal: a callback target */
public class a_2 {
    public void N() {
    }
}
