package vpn;

public interface EntryValueComparator {
}
