/*
 * Defines the empty payload a client sends to ask the server to run its active ability;
 * ModNetworking registers it and routes it to the ability handler.
 */
package com.solvetro.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record ActiveAbilityPayload() implements CustomPacketPayload {
    public static final Type<ActiveAbilityPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("gilemod", "active_ability"));
    /**
     * Unit codec: no bytes are written on the wire, and decoding always returns this one instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ActiveAbilityPayload> STREAM_CODEC = StreamCodec.unit(new ActiveAbilityPayload());

    @Override
    public Type<ActiveAbilityPayload> type() {
        return TYPE;
    }
}
