// Stand-in for Forge's config spec.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

    public Map<String, ConfigValue<?>> getValues() {
        return values;
    }

    public void load() {
        values.values().forEach(ConfigValue::reset);
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        /**
         * Comments are dropped here, while Forge keeps them for the config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String name) {
            path += name + ".";
            return this;
        }

        public Builder pop() {
            path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
            return this;
        }

        /**
         * Bounds are ignored here, so values are never checked or corrected, unlike Forge.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(name, new IntValue(), defaultValue);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(name, new DoubleValue(), defaultValue);
        }

        private <T, V extends ConfigValue<T>> V define(String name, V value, T defaultValue) {
            value.defaultValue = defaultValue;
            spec.values.put(path + name, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private T value;
        T defaultValue;

        void reset() {
            value = defaultValue;
        }

        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {}

    public static class DoubleValue extends ConfigValue<Double> {}
}
