package initializer;

/** Made by StandardCal on each "=" and not used further. */
public final class CalcInitializer {
}
