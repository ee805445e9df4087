/*
 * Keeps string key/value pairs in a private Properties table, filled by copy, put or putAll and
 * read by get; equality and hash depend only on that table's entries.
 */
package core.model;

import java.util.Objects;
import java.util.Properties;

public class Metadata {
	private final Properties properties = new Properties();

	public Metadata() {
	}

	public Metadata(Properties dictionary) {
		// Copies the entries present now, so later changes to the argument do not show here.
		properties.putAll(dictionary);
	}

	public final String get(String key) {
		return properties.getProperty(key);
	}

	public final void put(String key, String value) {
		// Properties is a Hashtable, so a null key or value throws NullPointerException.
		properties.setProperty(key, value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(properties);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Metadata) {
			Metadata other = (Metadata) obj;
			return properties.equals(other.properties);
		}
		return false;
	}

	public final void putAll(Metadata metadata) {
		properties.putAll(metadata.properties);
	}

	public final boolean isEmpty() {
		return properties.isEmpty();
	}

	@Override
	public String toString() {
		return "Metadata=" + properties;
	}
}
