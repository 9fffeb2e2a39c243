// Stand-in for NeoForge's PayloadRegistrar: plain, for running the mod off-game.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, Registration<?>> TO_SERVER = new HashMap<>();
    /**
     * The version is ignored and all registrars share one static table, whereas NeoForge uses the
     * version when negotiating with the other side.
     */
    public PayloadRegistrar(String version) {}

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        if (TO_SERVER.putIfAbsent(type, new Registration<>(codec, handler)) != null) throw new IllegalStateException("Payload " + type.id() + " registered twice");
        return this;
    }

    public static void handleOnServer(CustomPacketPayload payload, IPayloadContext context) {
        Registration<?> registration = TO_SERVER.get(payload.type());
        if (registration == null) throw new IllegalStateException("No server handler for payload " + payload.type().id());
        registration.handle(payload, context);
    }

    private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        void handle(CustomPacketPayload payload, IPayloadContext context) {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
            ((StreamCodec<RegistryFriendlyByteBuf, T>) codec).encode(buf, (T) payload);
            handler.handle(((StreamCodec<RegistryFriendlyByteBuf, T>) codec).decode(buf), context);
        }
    }
}
