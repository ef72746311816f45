package app.promo;

/**
 * Plain holder. The flags start false and the strings start null.
 */
public final class ItemDetails {
    public boolean enabled, featured;
    public String code, imageUrl, name, category, description;
    // quest row values read by QuestBinding2 (numbers as text)
    public String title, target, progress, reward;
    public boolean claimable, allClaimed;
    public int completedCount;
}
