// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;

import com.google.gson.JsonElement;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.Identifier;

public record PackOutput(Path root, Set<Path> written, Map<String, Integer> counts) {
    /** A second file under one name fails, as in the game. */
    public void write(String pack, String kind, Identifier id, JsonElement json) {
        Path file = root.resolve(pack + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
        if (!written.add(file)) { throw new IllegalStateException("Duplicate " + kind + " " + id); }
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, json.toString());
        } catch (IOException e) { throw new UncheckedIOException(e); }
        counts.merge(kind, 1, Integer::sum);
    }
}
