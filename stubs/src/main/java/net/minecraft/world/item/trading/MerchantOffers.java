// Stand-in for Minecraft's MerchantOffers: plain, for running the mod off-game.
package net.minecraft.world.item.trading;

import java.util.ArrayList;

public class MerchantOffers extends ArrayList<MerchantOffer> {}
