// Stand-in for Minecraft's ResourceLocation: plain, for running the mod off-game.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class ResourceLocation {
    /**
     * Every string decodes successfully here, whereas Minecraft's codec returns an error result
     * for an invalid id.
     */
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(s -> DataResult.success(parse(s)), ResourceLocation::toString);
    private final String namespace;
    private final String path;

    /**
     * This stub does no character check, whereas Minecraft throws on an invalid namespace or path.
     */
    private ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    public static ResourceLocation parse(String location) {
        int i = location.indexOf(':');
        return i < 0 ? withDefaultNamespace(location) : new ResourceLocation(location.substring(0, i), location.substring(i + 1));
    }

    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
}
