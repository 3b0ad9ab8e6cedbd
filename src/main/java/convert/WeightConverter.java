package convert;

/** Made by its calculator view and not used further: the view converts by itself. */
public final class WeightConverter {
}
