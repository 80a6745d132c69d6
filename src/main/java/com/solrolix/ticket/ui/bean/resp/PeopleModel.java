/*
 * A Parcelable record of one viewer. Its Parcel constructor reads id, name, card, is_default and
 * check in the same order writeToParcel writes them, so a new field must be added to both at the
 * same position. Only is_default and check have setters. Because check is written to the parcel, a
 * selection survives when the model is passed between screens.
 */
package com.solrolix.ticket.ui.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A frequent viewer (real-name card). check is the client-side selection flag (0/1).
 */
public class PeopleModel implements Parcelable {
    private int id;
    private String name;
    private String card;
    private int is_default;
    private int check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    /**
     * The reads must follow writeToParcel's order exactly, or the fields are read from the wrong
     * slots.
     */
    protected PeopleModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        card = in.readString();
        is_default = in.readInt();
        check = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(card);
        dest.writeInt(is_default);
        dest.writeInt(check);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PeopleModel> CREATOR = new Creator<PeopleModel>() {
        @Override
        public PeopleModel createFromParcel(Parcel in) {
            return new PeopleModel(in);
        }

        @Override
        public PeopleModel[] newArray(int size) {
            return new PeopleModel[size];
        }
    };
}
