package com.emergetools.snapshots.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Emerge Tools' snapshot-testing annotation (com.emergetools.snapshots:snapshots-annotations,
 * not served here): marks a Compose preview for the snapshot tool, with the members the previews set.
 * Nothing in the app reads it.
 */
@Retention(RetentionPolicy.CLASS)
public @interface EmergeSnapshotConfig {
    boolean ignore() default false;
}
