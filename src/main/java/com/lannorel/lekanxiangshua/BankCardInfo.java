/*
 * Serializable bank card record with five private fields and getters only; nothing here sets the
 * fields, so each stays null until deserialization or reflection fills it.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class BankCardInfo implements Serializable {
    private String bank_card_number;
    private String valid_date;
    private String bank_name;
    private BankCardType bank_card_type;
    private String holder_name;

    public String getBank_card_number() {
        return bank_card_number;
    }

    public String getValid_date() {
        return valid_date;
    }

    public String getBank_name() {
        return bank_name;
    }

    public BankCardType getBank_card_type() {
        return bank_card_type;
    }

    public String getHolder_name() {
        return holder_name;
    }
}
