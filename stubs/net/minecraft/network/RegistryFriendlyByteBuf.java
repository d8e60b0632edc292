// Stand-in for Minecraft's RegistryFriendlyByteBuf: values read in the order written.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public void write(Object value) { values.add(value); }
    public Object read() { return values.remove(); }
}
