/*
 * Plain holder set through the constructor. Only the checked flag can change afterwards.
 */
package com.prirerex.pgm2.ui.base.model.forms;

/**
 * A change made on a form card, handed to FormInfo.addAnswer. Not serialized.
 */
public class Answer {

    private String name;
    private String answer;
    private String type;
    /**
     * Not a constructor argument, so it starts false until setChecked is called.
     */
    private boolean checked;

    public Answer(String name, String answer, String type) {
        this.name = name;
        this.answer = answer;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getAnswer() {
        return answer;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
