// Stand-in for NeoForge's PacketDistributor: plain, for running the mod off-game.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static final List<CustomPacketPayload> SENT_TO_SERVER = new ArrayList<>();
    @Nullable private static ServerPlayer serverPlayer;

    public static void setServerPlayer(@Nullable ServerPlayer player) { serverPlayer = player; }

    /**
     * The payload is recorded and handled at once in-process as the set player, whereas NeoForge
     * sends it over the connection.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        ServerPlayer player = serverPlayer;
        SENT_TO_SERVER.add(payload);
        PayloadRegistrar.handleOnServer(payload, () -> player);
        for (CustomPacketPayload p : payloads) sendToServer(p);
    }
}
