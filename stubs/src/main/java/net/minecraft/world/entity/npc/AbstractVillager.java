// Stand-in for Minecraft's AbstractVillager: plain, for running the mod off-game.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    @Nullable
    private Player tradingPlayer;
    @Nullable
    protected MerchantOffers offers;

    public AbstractVillager(EntityType<? extends AbstractVillager> entityType, Level level) { super(entityType, level); }

    public void setTradingPlayer(@Nullable Player tradingPlayer) { this.tradingPlayer = tradingPlayer; }

    @Nullable
    public boolean isTrading() { return this.tradingPlayer != null; }

    public MerchantOffers getOffers() {
        if (this.offers == null) {
            this.offers = new MerchantOffers();
            this.updateTrades();
        }
        return this.offers;
    }

    public void openTradingScreen(Player player, Component displayName, int level) {
        // Records the title only when offers exist; Minecraft opens the menu regardless.
        if (!this.getOffers().isEmpty()) player.screensOpened.add(displayName);
    }

    public void notifyTrade(MerchantOffer offer) {
        // Offer uses are not increased here, unlike Minecraft.
        this.rewardTradeXp(offer);
    }

    protected abstract void rewardTradeXp(MerchantOffer offer);

    protected abstract void updateTrades();
}
