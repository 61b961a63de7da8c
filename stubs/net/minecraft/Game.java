// Stand-in for the game and its mod loader.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class Game {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657();
        class_1268 hand = class_1268.field_5808;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+");
            switch (a[0]) {
                case "place" -> world.method_8501(pos(a), class_7923.field_41175.get(a[1]).getDefaultState());
                case "hold" -> player.held = new class_1799(class_7923.field_41178.get(a[1]));
                case "sneak" -> player.sneaking = a[1].equals("on");
                case "use" -> {
                    class_2338 pos = pos(a);
                    class_2680 state = world.getBlockState(pos);
                    class_1799 held = player.method_5998(hand);
                    class_1269 result = class_1269.field_5811;
                    if (state != null && !(player.method_5715() && held != null)) result = state.block().method_9534(state, world, pos, player, hand, new class_3965());
                    // Unlike the game client, a PASS from the item's block use does not fall
                    // through to the item's use in air.
                    if (result == class_1269.field_5811 && held != null) result = state == null
                            ? held.item().method_7836(world, player, hand).result() : held.item().method_7884(new class_1838(world, player, pos));
                    System.out.println(result);
                }
                case "look" -> {
                    class_2338 pos = pos(a);
                    class_2680 state = world.getBlockState(pos);
                    ColorProviderRegistry.BlockProvider provider = ColorProviderRegistry.BLOCK.get(state.block());
                    int color = provider == null ? 0 : provider.getColor(state, world, pos, 0);
                    System.out.printf("%s%s color=%06x%n", class_7923.field_41175.getId(state.block()), state, color);
                }
                case "tab" -> ItemGroupEvents.entries(class_7706.field_40198).forEach(item -> System.out.println(class_7923.field_41178.getId(item)));
                case "reload" -> world.blockEntities.forEach((pos, old) -> {
                    class_2586 fresh = old.type.factory().create(pos, old.method_11010());
                    fresh.method_11014(old.method_38244());
                    world.addBlockEntity(fresh);
                });
                case "wait" -> Thread.sleep(Long.parseLong(a[1]));
                default -> System.out.println("Unknown command: " + line);
            }
            // Tasks queued from other threads run only after each command, not every tick as on
            // the game's server, so none run during a wait.
            world.server.runTasks();
        }
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    private static class_2338 pos(String[] a) {
        int n = a.length;
        return new class_2338(Integer.parseInt(a[n - 3]), Integer.parseInt(a[n - 2]), Integer.parseInt(a[n - 1]));
    }
}
