/*
 * Bindable title and color state; setColor notifies observers after storing the new value.
 */
package app.promo;

import androidx.databinding.BaseObservable;

public final class StoreViewModel extends BaseObservable {
    public String title = "";
    public String color = "52";

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(4);
    }
}
