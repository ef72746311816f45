/*
 * Observable model behind the score board. Each head setter stores one string and notifies one
 * property id, so only the views bound to that property refresh. Each row setter instead calls
 * notifyChange, which refreshes every bound property. Setters can run in any order, and each one
 * overwrites a single field.
 */
package app.promo;

import androidx.databinding.BaseObservable;

/**
 * The score board: the head (names, points, avatar numbers) and one row per round (deadwood,
 * bonus and bonus kind per seat: bottom = seat 0, right = seat 1, left = seat 2).
 */
public final class PlayerInfo extends BaseObservable {
    // head: points/description = player 1 name/points, rank/value = player 2, third/fourth = player 3
    public String points, description, rank, value, third, fourth;
    // avatar numbers of players 2 and 3
    public String second, thirdPicture;
    // row
    public String titleValue, bottomUserValue1, bottomUserValue2, bottomUserValue3, rightUserValue1, rightUserValue2,
            rightUserValue3, leftUserValue1, leftUserValue2, leftUserValue3;

    public void setPlayer1Name(String name) {
        points = name;
        // The numbers passed here (1 and 2 for player 1, 14 to 16 for player 2, 27 to 29 for
        // player 3) are property ids; changing one refreshes a different bound view.
        notifyPropertyChanged(1);
    }

    public void setPlayer1Points(String p) {
        description = p;
        notifyPropertyChanged(2);
    }

    public void setPlayer2Avatar(String avatar) {
        second = avatar;
        notifyPropertyChanged(14);
    }

    public void setPlayer2Name(String name) {
        rank = name;
        notifyPropertyChanged(15);
    }

    public void setPlayer2Points(String p) {
        value = p;
        notifyPropertyChanged(16);
    }

    public void setPlayer3Avatar(String avatar) {
        thirdPicture = avatar;
        notifyPropertyChanged(27);
    }

    public void setPlayer3Name(String name) {
        third = name;
        notifyPropertyChanged(28);
    }

    public void setPlayer3Points(String p) {
        fourth = p;
        notifyPropertyChanged(29);
    }

    public void setRound(String round) {
        titleValue = round;
        // notifyChange refreshes every binding, so filling a whole row (the round plus nine seat
        // cells) triggers ten full refreshes.
        notifyChange();
    }

    public void setPlayer1Deadwood(String dp) {
        bottomUserValue1 = dp;
        notifyChange();
    }

    public void setPlayer1Bonus(String bonus) {
        bottomUserValue2 = bonus;
        notifyChange();
    }

    public void setPlayer1BonusKind(String kind) {
        bottomUserValue3 = kind;
        notifyChange();
    }

    public void setPlayer2Deadwood(String dp) {
        rightUserValue1 = dp;
        notifyChange();
    }

    public void setPlayer2Bonus(String bonus) {
        rightUserValue2 = bonus;
        notifyChange();
    }

    public void setPlayer2BonusKind(String kind) {
        rightUserValue3 = kind;
        notifyChange();
    }

    public void setPlayer3Deadwood(String dp) {
        leftUserValue1 = dp;
        notifyChange();
    }

    public void setPlayer3Bonus(String bonus) {
        leftUserValue2 = bonus;
        notifyChange();
    }

    public void setPlayer3BonusKind(String kind) {
        leftUserValue3 = kind;
        notifyChange();
    }
}
