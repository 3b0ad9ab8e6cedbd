package config;

/** Stand-in for measurement SDK internal: a flag default source */
public interface DefaultSettingsSource {
    Object getValue();
}
