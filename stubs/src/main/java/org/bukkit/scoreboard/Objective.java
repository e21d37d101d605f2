// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Scores by entry text: one entry is one line, and setting its score again moves the line. */
public class Objective {
    private final Map<String, Score> scores = new LinkedHashMap<>();
    private String displayName;
    private DisplaySlot displaySlot;

    Objective(String name) {
        displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public DisplaySlot getDisplaySlot() {
        return displaySlot;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        displaySlot = slot;
    }

    public Score getScore(String entry) {
        Score score = scores.get(entry);
        if (score == null) {
            score = new Score(entry);
            scores.put(entry, score);
        }
        return score;
    }

    /** The title, then a line for each entry as the sidebar lists them: highest score first. */
    @Override
    public String toString() {
        List<Score> lines = new ArrayList<>(scores.values());
        lines.sort((a, b) -> a.getScore() != b.getScore() ? Integer.compare(b.getScore(), a.getScore()) : a.getEntry().compareTo(b.getEntry()));
        StringBuilder text = new StringBuilder(displayName);
        for (Score line : lines) {
            text.append("\n  ").append(line.getScore()).append(' ').append(line.getEntry());
        }
        return text.toString();
    }
}
