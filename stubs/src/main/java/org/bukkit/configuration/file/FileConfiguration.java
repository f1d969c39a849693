// Stand-in Bukkit API, see README.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

/** A YAML file read into dotted paths ("Config.Spawn.X"), with defaults beneath its own values. */
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaultsYaml) throws IOException {
		this.file = file;
		if (defaultsYaml != null) flatten(new Yaml().load(defaultsYaml), "", defaults);
		if (file.exists()) flatten(new Yaml().load(Files.readString(file.toPath())), "", values);
	}

	private static void flatten(Object node, String prefix, Map<String, Object> into) {
		if (node instanceof Map<?, ?> map) map.forEach((k, v) -> {
			if (v instanceof Map) flatten(v, prefix + k + ".", into);
			else into.put(prefix + k, v);
		});
	}

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	/**
	 * Setting null stores null, which then hides any default; Bukkit removes the key instead, so
	 * the default shows again.
	 */
	public void set(String path, Object value) { values.put(path, value); }
	public Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }
	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { return contains(path) ? get(path).toString() : null; }
	public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	@SuppressWarnings("unchecked")
	public void save() {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		Map<String, Object> root = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Map<String, Object> map = root;
			String[] keys = e.getKey().split("\\.");
			for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
			map.put(keys[keys.length - 1], e.getValue());
		}
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml(o).dump(root));
		} catch (IOException x) {
			// A failed write throws here, and so through saveConfig too, where Bukkit's saveConfig
			// only logs the error.
			throw new UncheckedIOException(x);
		}
	}
}
