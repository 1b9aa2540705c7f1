// Stand-in for the app's backend: its data, kept in memory per server and seeded from seed.json
// (users, passengers, addresses, schedules, seats, orders, coupons, invoices, wallet, ...). Each
// top-level key of the seed is a collection (a JSON array of objects) or a single object.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Store {
    private final JsonObject data;
    private long nextId = 100000;

    private Store(JsonObject data) {
        this.data = data;
    }

    /** A fresh store from stubs/server/seed.json and seed_*.json (looked up from the working directory upwards). */
    static Store seeded() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null && !Files.exists(dir.resolve("stubs/server/seed.json"))) {
            dir = dir.getParent();
        }
        if (dir == null) {
            throw new IllegalStateException("stubs/server/seed.json not found");
        }
        try {
            String text = new String(Files.readAllBytes(dir.resolve("stubs/server/seed.json")), StandardCharsets.UTF_8);
            JsonObject data = JsonParser.parseString(text).getAsJsonObject();
            // each part's own seed_<part>.json adds its collections and objects
            try (java.util.stream.Stream<Path> parts = Files.list(dir.resolve("stubs/server"))) {
                for (Path part : (Iterable<Path>) parts.filter(f -> f.getFileName().toString().matches("seed_.+\\.json")).sorted()::iterator) {
                    JsonObject more = JsonParser.parseString(new String(Files.readAllBytes(part), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (String key : more.keySet()) {
                        if (more.get(key).isJsonArray() && data.has(key) && data.get(key).isJsonArray()) {
                            data.getAsJsonArray(key).addAll(more.getAsJsonArray(key));
                        } else {
                            data.add(key, more.get(key));
                        }
                    }
                }
            }
            return new Store(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A collection (created empty when absent). */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A single object such as the wallet or the config (created empty when absent). */
    public synchronized JsonObject object(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    /** The objects of a collection that match. */
    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first object of a collection whose field equals value (compared as strings), or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds an object to a collection, giving it a new "id" when it has none; returns it. */
    public synchronized JsonObject add(String name, JsonObject item) {
        if (!item.has("id")) {
            item.addProperty("id", String.valueOf(newId()));
        }
        list(name).add(item);
        return item;
    }

    public synchronized boolean remove(String name, JsonObject item) {
        return list(name).remove(item);
    }

    public synchronized long newId() {
        return nextId++;
    }
}
