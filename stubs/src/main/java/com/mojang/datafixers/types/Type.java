// Stand-in for DataFixerUpper's Type: plain, for running the mod off-game.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
