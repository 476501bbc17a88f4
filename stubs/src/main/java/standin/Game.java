// Stand-in for the game and NeoForge's loader, read from the console.
package standin;

import com.google.gson.Gson;
import java.lang.reflect.Constructor;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Game {
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static ModContainer mod;
    private static Map<String, String> lang;
    private static ServerLevel level;
    private static ServerPlayer player;

    public static void main(String[] args) {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) { run(in.nextLine()); }
    }

    /** Loads the mod once; each call makes a new world with one player. */
    public static void start() {
        try {
            if (mod == null) { load(); }
        } catch (Exception e) { throw new IllegalStateException(e); }
        level = new ServerLevel(new MinecraftServer());
        player = new ServerPlayer(level);
    }

    private static void load() throws Exception {
        Path mods = Path.of(Game.class.getResource("/META-INF/neoforge.mods.toml").toURI()), root = mods.getParent().getParent();
        String toml = Files.readString(mods);
        MixinHost.boot(toml.replaceAll("(?s).*\nconfig=\"([^\"]*)\".*", "$1"));
        mod = new ModContainer(toml.replaceAll("(?s).*\nmodId=\"([^\"]*)\".*", "$1"), new HashMap<>());
        lang = new Gson().fromJson(Files.readString(root.resolve("assets/" + mod.getModId() + "/lang/en_us.json")), Map.class);
        Items.HONEYCOMB.asItem(); // the game's own items first
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, Game.class.getClassLoader());
                Mod entry = type.getAnnotation(Mod.class);
                if (entry != null && entry.value().equals(mod.getModId())) {
                    // FML rejects a mod class without exactly one public constructor, and a
                    // constructor parameter type it cannot supply; here the first constructor is
                    // used, and any parameter other than IEventBus or ModContainer gets null.
                    Constructor<?> constructor = type.getConstructors()[0];
                    constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(Map.of(IEventBus.class, MOD_BUS, ModContainer.class, mod)::get).toArray());
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(mod.getModId())) { MOD_BUS.register(type); }
            }
        }
        // Only these three registries get a RegisterEvent here, in this order, whereas the game
        // fires one for each of its registries.
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            MOD_BUS.post(new RegisterEvent(registry));
            System.out.println("registered " + modIds(registry));
        }
        MOD_BUS.post(new FMLCommonSetupEvent());
        // Client setup is always posted here, while NeoForge posts FMLClientSetupEvent only on the
        // physical client.
        MOD_BUS.post(new FMLClientSetupEvent());
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    private static List<Identifier> modIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).toList();
    }

    /** Runs one console command; a line it cannot read prints one line of error. */
    public static void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            BlockPos pos = words.length > 1 && !words[0].equals("data") ? new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null;
            ItemStack stack = words[0].matches("place|use") ? new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(words[4]))) : null;
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            switch (words[0]) {
                case "tab" -> {
                    for (Identifier id : modIds(BuiltInRegistries.CREATIVE_MODE_TAB)) {
                        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
                        System.out.println("tab " + id + " \"" + lang.get(tab.title.key()) + "\", icon " + tab.icon.get().getItem() + ", after " + tab.tabsBefore);
                        int slot = 0;
                        for (ItemStack item : tab.buildContents(null)) {
                            Identifier itemId = BuiltInRegistries.ITEM.getKey(item.getItem());
                            System.out.println(++slot + " " + itemId + " \"" + lang.get("block." + itemId.getNamespace() + "." + itemId.getPath()) + "\"");
                        }
                    }
                }
                case "set" -> level.setBlock(pos, BuiltInRegistries.BLOCK.getValue(Identifier.parse(words[4])).defaultBlockState(), 3);
                case "place" -> {
                    Direction face = Direction.valueOf(words[5].toUpperCase());
                    BlockHitResult hit = new BlockHitResult(face, pos.relative(face.getOpposite()));
                    System.out.println("place: " + ((BlockItem) stack.getItem()).place(new BlockPlaceContext(player, stack, hit)));
                }
                case "remove" -> level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                case "use" -> System.out.println("use: " + level.getBlockState(pos).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, pos)));
                case "tick" -> {
                    int ticks = 0;
                    for (; ticks < Integer.parseInt(words[4]) && level.getBlockState(pos).isRandomlyTicking(); ticks++) {
                        level.getBlockState(pos).randomTick(level, pos, level.getRandom());
                    }
                    System.out.println("random ticks taken: " + ticks);
                }
                case "lightning" -> LightningBolt.strike(level, pos);
                case "show" -> System.out.println(pos + " " + level.getBlockState(pos) + " fluid=" + level.getFluidState(pos).getType());
                case "screen" -> System.out.println("screen: " + mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, new Screen()));
                case "data" -> {
                    PackOutput output = new PackOutput(Path.of(words[1]), new HashSet<>(), new TreeMap<>());
                    Stream.of(new GatherDataEvent.Client(output), new GatherDataRegistryEntriesEvent(output))
                            .flatMap(event -> MOD_BUS.post(event).providers.stream()).toList().forEach(DataProvider::run);
                    System.out.println("wrote " + output.counts() + " into " + words[1]);
                }
                default -> throw new IllegalArgumentException("unknown command: " + line);
            }
        } catch (RuntimeException e) { System.out.println("error: " + e); }
    }
}
