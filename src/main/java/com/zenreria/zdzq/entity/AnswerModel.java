package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One question, stored through LitePal: content is the question text, type its kind (a type
 * containing 听力 is a listening question), optionA to optionD the choices (D may be empty).
 */
public class AnswerModel extends LitePalSupport {
    public String content, type, optionA, optionB, optionC, optionD;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }
}
