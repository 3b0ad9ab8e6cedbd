/*
 * Holds no state; its constructor ignores the int it is given.
 */
package convert;

/** Made by UnitTemperature and not used further: the view converts by itself. */
public final class TemperatureConverter {

    public TemperatureConverter(int unused) {
    }
}
