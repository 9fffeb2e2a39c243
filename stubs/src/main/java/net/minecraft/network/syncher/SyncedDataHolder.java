// Stand-in for Minecraft's SyncedDataHolder: plain, for running the mod off-game.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    void onSyncedDataUpdated(EntityDataAccessor<?> accessor);
}
