// Stand-in for NeoForge's FML loader: plain, for running the mod off-game.
package net.neoforged.fml.loading;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLauncher {
    private static final String[] VANILLA = { "core.component.DataComponents", "sounds.SoundEvents", "core.particles.ParticleTypes", "world.effect.MobEffects",
            "world.entity.ai.attributes.Attributes", "world.level.block.Blocks", "world.item.Items", "world.entity.EntityType",
            "world.level.block.entity.BlockEntityType", "world.item.enchantment.Enchantments", "world.level.biome.Biomes" };
    private static final MappedRegistry<Enchantment> ENCHANTMENT = new MappedRegistry<>(Registries.ENCHANTMENT);
    private static final MappedRegistry<Biome> BIOME = new MappedRegistry<>(Registries.BIOME);
    private static final RegistryAccess.Frozen REGISTRY_ACCESS = new RegistryAccess.ImmutableRegistryAccess(List.of(ENCHANTMENT, BIOME));
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static final List<Class<?>> CLASSES = new ArrayList<>();
    private static IEventBus modBus;
    private static boolean clientBooted;

    public static void main(String[] args) { boot(List.of(args).contains("--client")); }

    public static IEventBus modBus() { return modBus; }

    public static RegistryAccess.Frozen registryAccess() { return REGISTRY_ACCESS; }

    public static synchronized void boot(boolean client) {
        try {
            if (modBus == null) {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                for (String name : VANILLA) Class.forName("net.minecraft." + name, true, loader);
                List<String> data = list(loader, "data");
                // Enchantments and biomes get a placeholder entry for each vanilla key and for
                // each JSON file under data/<namespace>/<registry>/, and the file contents are
                // never read, whereas Minecraft decodes each file into its entry.
                fill(ENCHANTMENT, data, "world.item.enchantment.Enchantments", id -> new Enchantment(Component.translatable("enchantment." + id.getNamespace() + "." + id.getPath())));
                fill(BIOME, data, "world.level.biome.Biomes", id -> new Biome());
                for (String name : list(loader, "com/solvetro"))
                    if (name.endsWith(".class")) CLASSES.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                // One bus goes to every @Mod class and takes every MOD-bus subscriber whatever its
                // modid, whereas NeoForge gives each mod its own bus.
                modBus = BusBuilder.builder().build();
                for (Class<?> c : CLASSES) {
                    if (!c.isAnnotationPresent(Mod.class)) continue;
                    MOD_IDS.add(c.getAnnotation(Mod.class).value());
                    // Only a constructor taking just an IEventBus is accepted, and without one
                    // boot fails, whereas NeoForge also accepts other parameter sets, such as
                    // none.
                    c.getConstructor(IEventBus.class).newInstance(modBus);
                }
                Dist dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
                subscribe(dists -> dists.contains(dist));
                for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
                    modBus.post(new RegisterEvent(registry.key(), registry));
                    print(registry);
                }
                print(ENCHANTMENT);
                print(BIOME);
                modBus.post(new EntityAttributeCreationEvent());
                modBus.post(new RegisterSpawnPlacementsEvent());
                modBus.post(new RegisterPayloadHandlersEvent());
            } else if (client && !clientBooted) {
                // A client boot after a server boot leaves the server-only subscribers registered
                // beside the client ones, whereas a NeoForge game loads for one side only.
                subscribe(dists -> dists.contains(Dist.CLIENT) && !dists.contains(Dist.DEDICATED_SERVER));
            }
            if (client && !clientBooted) {
                clientBooted = true;
                StandInClient.boot(modBus);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Stand-in boot failed", e);
        }
    }

    private static void subscribe(Predicate<List<Dist>> side) {
        for (Class<?> c : CLASSES) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && side.test(List.of(sub.value()))) (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
    }

    private static <T> void fill(MappedRegistry<T> registry, List<String> data, String keys, Function<ResourceLocation, T> factory) throws Exception {
        for (var field : Class.forName("net.minecraft." + keys).getFields())
            if (field.get(null) instanceof ResourceKey<?> key) Registry.register(registry, key.location(), factory.apply(key.location()));
        String dir = "/" + registry.key().location().getPath() + "/";
        for (String name : data) {
            int i = name.indexOf('/', 5);
            if (i > 0 && name.startsWith(dir, i) && name.endsWith(".json")) {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(name.substring(5, i), name.substring(i + dir.length(), name.length() - 5));
                Registry.register(registry, id, factory.apply(id));
            }
        }
    }

    private static void print(Registry<?> registry) {
        List<String> ids = registry.keySet().stream().filter(id -> MOD_IDS.contains(id.getNamespace())).map(ResourceLocation::toString).toList();
        System.out.println(registry.key().location() + ": " + ids.size() + " " + String.join(",", MOD_IDS) + " entries " + ids);
    }

    private static List<String> list(ClassLoader loader, String root) throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(root))) {
            if (url.openConnection() instanceof JarURLConnection jar) {
                jar.getJarFile().stream().map(e -> e.getName()).filter(n -> n.startsWith(root + "/") && !n.endsWith("/")).forEach(names::add);
            } else try (Stream<Path> files = Files.walk(Path.of(url.toURI()))) {
                Path base = Path.of(url.toURI());
                files.filter(Files::isRegularFile).forEach(p -> names.add(root + "/" + base.relativize(p).toString().replace('\\', '/')));
            }
        }
        return names;
    }
}
