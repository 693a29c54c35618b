package com.lc.testjz.bean.classify;

/**
 * 一题的作答，answer is the chosen letters ("" when unanswered). Sent in CommitAnswerApi's body.
 */
public class AnswerBean {

    private String id;
    private String answer;

    public AnswerBean(String id, String answer) {
        this.id = id;
        this.answer = answer;
    }
}
