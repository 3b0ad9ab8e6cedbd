package platform;

/** Stand-in for the language runtime's default random-int source. */
public final class ThreadLocalIntSource extends app.config.IntSource {
    @Override
    public int getValue() {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt();
    }
}
