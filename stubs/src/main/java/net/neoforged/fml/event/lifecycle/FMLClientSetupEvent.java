// Stand-in for NeoForge's FMLClientSetupEvent: plain, for running the mod off-game.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        // The task only joins the work list, and the future completes once a caller runs that
        // entry, unlike NeoForge, whose loader runs queued work itself.
        this.work.add(() -> { work.run(); done.complete(null); });
        return done;
    }
}
