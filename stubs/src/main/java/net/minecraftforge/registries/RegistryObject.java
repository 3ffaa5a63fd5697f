// Stand-in for Forge's registry entry handle.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present");
        return value;
    }
}
