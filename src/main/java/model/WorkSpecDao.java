package model;

/**
 * Reads work specs from the work database.
 */
public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);
}
