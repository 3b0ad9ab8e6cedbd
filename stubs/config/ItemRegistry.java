package config;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for measurement SDK internal: its flag registry */
public final class ItemRegistry {
    public static final List<Object> ITEMS = new ArrayList<>();
}
