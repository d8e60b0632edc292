// Stand-in for Minecraft's DataComponentType, its own builder.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
    private Codec<T> codec;
    private StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;

    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }

    public DataComponentType<T> persistent(Codec<T> codec) { this.codec = codec; return this; }

    public DataComponentType<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
        this.streamCodec = streamCodec;
        return this;
    }

    /**
     * Checks nothing; Minecraft's build derives a missing stream codec from a required codec.
     */
    public DataComponentType<T> build() { return this; }
    public Codec<T> codec() { return codec; }
    public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() { return streamCodec; }
}
