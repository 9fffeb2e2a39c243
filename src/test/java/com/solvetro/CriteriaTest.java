/*
 * Checks the mod's two advancement triggers: naming an entity with a name tag, and sneak-using a
 * scepter. Conditions are decoded from JSON text through their codecs and registered on a player
 * with `addPlayerListener`. After the action, `matched` returns the conditions that fired,
 * compared as ordered lists in the order they were added. `nameWithTag` and `sneakUse` perform the
 * action the way a player would, by holding the item in the main hand and interacting or using it.
 */
package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.solvetro.advancement.ModCriteriaTriggers;
import com.solvetro.advancement.NamedEntityCriterion;
import com.solvetro.advancement.UsedScepterCriterion;
import com.solvetro.entity.ModEntityTypes;
import com.solvetro.item.ModItems;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class CriteriaTest extends GileTest {
    final NamedEntityCriterion named = ModCriteriaTriggers.NAMED_ENTITY.get();
    final UsedScepterCriterion scepter = ModCriteriaTriggers.USED_SCEPTER.get();
    /**
     * A jerboa one block east of where most tests put their player, used as the naming target.
     */
    final Entity jerboa = spawn(ModEntityTypes.JERBOA.get(), 1, 64, 0);

    /**
     * `getOrThrow` fails the test when the JSON does not decode through the codec.
     */
    static <T> T json(Codec<T> codec, String text) { return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow(); }

    static NamedEntityCriterion.Conditions naming(String text) { return json(NamedEntityCriterion.Conditions.CODEC, text); }

    static UsedScepterCriterion.Conditions used(String text) { return json(UsedScepterCriterion.Conditions.CODEC, text); }

    /**
     * A null name leaves the tag without a custom name. A given name is styled gold, yet the
     * condition "Bob" still matches, so the style plays no part in matching.
     */
    static void nameWithTag(Player p, Entity target, String name) {
        ItemStack tag = new ItemStack(Items.NAME_TAG);
        if (name != null) tag.set(DataComponents.CUSTOM_NAME, Component.literal(name).withStyle(ChatFormatting.GOLD));
        p.setItemInHand(InteractionHand.MAIN_HAND, tag);
        p.interactOn(target, InteractionHand.MAIN_HAND);
    }

    /**
     * Shift is held while using the scepter, which is the form of use these tests expect to fire
     * the trigger.
     */
    static void sneakUse(Player p, Item scepter) {
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(scepter));
        p.setShiftKeyDown(true);
        scepter.use(p.level(), p, InteractionHand.MAIN_HAND);
    }

    @Test
    void j09Naming() {
        ServerPlayer p = player(0, 64, 0);
        // Matches only a `gilemod:jerboa` named exactly "Bob".
        var bob = naming("{\"entity_type\":\"gilemod:jerboa\",\"name\":\"Bob\"}");
        named.addPlayerListener(p, bob);
        nameWithTag(p, jerboa, "Bob");
        assertEquals(List.of(bob), named.matched(p));
    }

    @Test
    void j10UsedScepter() {
        ServerPlayer p = player(0, 64, 0), q = player(5, 64, 0);
        var enlarger = used("{\"item_id\":\"gilemod:enlarger\"}");
        var shrinker = used("{\"item_id\":\"gilemod:shrinker\"}");
        // Each player listens for both scepters, and each must match only the scepter it used
        // itself.
        for (ServerPlayer s : List.of(p, q)) { scepter.addPlayerListener(s, enlarger); scepter.addPlayerListener(s, shrinker); }
        sneakUse(p, ModItems.ENLARGER.get());
        sneakUse(q, ModItems.SHRINKER.get());
        assertEquals(List.of(enlarger), scepter.matched(p));
        assertEquals(List.of(shrinker), scepter.matched(q));
    }

    @Test
    void criterionConditions() {
        ServerPlayer p = player(0, 64, 0);
        var any = naming("{}");
        var anyCase = naming("{\"name\":\"bOB\"}");
        // Of the five conditions, only the empty one and the differently cased "bOB" match. A type
        // id without the gilemod namespace, the player type and the prefix "Bo" do not.
        for (var c : List.of(any, anyCase, naming("{\"entity_type\":\"jerboa\"}"), naming("{\"entity_type\":\"minecraft:player\"}"), naming("{\"name\":\"Bo\"}")))
            named.addPlayerListener(p, c);
        nameWithTag(p, jerboa, "Bob");
        assertEquals(List.of(any, anyCase), named.matched(p));

        var anyItem = used("{}");
        // Likewise, "enlarger" without the gilemod namespace does not match the enlarger item.
        for (var c : List.of(anyItem, used("{\"item_id\":\"enlarger\"}"))) scepter.addPlayerListener(p, c);
        sneakUse(p, ModItems.ENLARGER.get());
        assertEquals(List.of(anyItem), scepter.matched(p));
    }

    @Test
    void blankTagOrNonServerPlayerFireNothing() {
        ServerPlayer p = player(0, 64, 0);
        named.addPlayerListener(p, naming("{}"));
        // A tag with no name, and a plain non-server `Player` naming the jerboa, must each leave
        // `p` with no match.
        nameWithTag(p, jerboa, null);
        nameWithTag(new Player(level), jerboa, "Bob");
        assertEquals(List.of(), named.matched(p));
    }
}
