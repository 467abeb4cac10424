/*
 * Pairs an integer id with a card number string for a picker wheel; getPickerViewText returns
 * cardNo, so the card number itself is the label shown for each entry.
 */
package com.college.examination.phone.student.entity.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class CardBean implements IPickerViewData {
    public int id;
    public String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
	
	@Override
	public String getPickerViewText() {
		return cardNo;
	}
}
