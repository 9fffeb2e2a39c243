// Stand-in for Minecraft's InteractionResultHolder: plain, for running the mod off-game.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;

    /**
     * The object is dropped here, whereas Minecraft keeps it and returns it from getObject.
     */
    public InteractionResultHolder(InteractionResult result, T object) { this.result = result; }
    public InteractionResult getResult() { return result; }
    public static <T> InteractionResultHolder<T> success(T type) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, type); }
    public static <T> InteractionResultHolder<T> consume(T type) { return new InteractionResultHolder<>(InteractionResult.CONSUME, type); }
    public static <T> InteractionResultHolder<T> pass(T type) { return new InteractionResultHolder<>(InteractionResult.PASS, type); }
    public static <T> InteractionResultHolder<T> fail(T type) { return new InteractionResultHolder<>(InteractionResult.FAIL, type); }
    public static <T> InteractionResultHolder<T> sidedSuccess(T type, boolean isClientSide) { return isClientSide ? success(type) : consume(type); }
}
