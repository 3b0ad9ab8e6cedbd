package ads;

/** Stand-in for ads SDK internal: PositionMapper. */
public interface PositionMapper {
    long getPosition(long timeUs);
}
