/*
 * Gson model of one checklist form: its identifiers, publish details, questions, products and
 * answer payload, all exposed under server field names. It also keeps a working answer map,
 * tempAnswer, keyed by question name, which the form card views fill in through addAnswer. Each
 * card view reads this object from AppPreferencesHelper, calls addAnswer, and stores it again.
 * addTempImageUrl collects the published URLs of images captured for file questions.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prirerex.pgm2.ui.base.model.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormInfo {

    @Expose
    @SerializedName("CheckListName")
    private String checkListName;

    @Expose
    @SerializedName("Questions")
    private List<FormQuestion> questionList;

    @Expose
    @SerializedName("PublishType")
    private int publishType;

    @Expose
    @SerializedName("ChecklistId")
    private String checklistId;

    @Expose
    @SerializedName("PublishTypeName")
    private String publishTypeName;

    @Expose
    @SerializedName("InActiveStatus")
    private boolean inActiveStatus;

    @Expose
    @SerializedName("ChecklistPublishAnswerId")
    private String checklistPublishAnswerId;

    @Expose
    @SerializedName("VisitPlanId")
    private String visitPlanId;

    @Expose
    @SerializedName("CustomerProfileId")
    private String customerProfileId;

    @Expose
    @SerializedName("ChecklistPublishId")
    private String checklistPublishId;

    @Expose
    @SerializedName("Answer")
    private HashMap<String, Object> answer;

    @Expose
    @SerializedName("AnswerDate")
    private long answerDate;

    @Expose
    @SerializedName("IsOffline")
    private boolean isOffline;

    @Expose
    @SerializedName("Products")
    private List<Product> productsList;

    private HashMap<String, String> tempAnswer;

    /**
     * Published URLs of captured images, in capture order. The list is created on the first add,
     * so the getter returns null until then.
     */
    private List<String> tempImageUrls;

    public String getChecklistPublishId() {
        return checklistPublishId;
    }

    public void setChecklistPublishId(String checklistPublishId) {
        this.checklistPublishId = checklistPublishId;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }


    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public String getCheckListName() {
        return checkListName;
    }

    public void setCheckListName(String checkListName) {
        this.checkListName = checkListName;
    }

    public String getPublishTypeName() {
        return publishTypeName;
    }

    public void setPublishTypeName(String publishTypeName) {
        this.publishTypeName = publishTypeName;
    }

    public String getChecklistPublishAnswerId() {
        return checklistPublishAnswerId;
    }

    public void setChecklistPublishAnswerId(String checklistPublishAnswerId) {
        this.checklistPublishAnswerId = checklistPublishAnswerId;
    }

    public List<FormQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<FormQuestion> questionList) {
        this.questionList = questionList;
    }

    public String getCustomerProfileId() {
        return customerProfileId;
    }

    public void setCustomerProfileId(String customerProfileId) {
        this.customerProfileId = customerProfileId;
    }

    public String getVisitPlanId() {
        return visitPlanId;
    }

    public void setVisitPlanId(String visitPlanId) {
        this.visitPlanId = visitPlanId;
    }


    public boolean isInActiveStatus() {
        return inActiveStatus;
    }

    public void setInActiveStatus(boolean inActiveStatus) {
        this.inActiveStatus = inActiveStatus;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }


    public long getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(long answerDate) {
        this.answerDate = answerDate;
    }

    public HashMap<String, Object> getAnswer() {
        return answer;
    }

    public void setAnswer(HashMap<String, Object> answer) {
        this.answer = answer;
    }

    public HashMap<String, String> getTempAnswer() {
        return tempAnswer;
    }

    public void setTempAnswer(HashMap<String, String> tempAnswer) {
        this.tempAnswer = tempAnswer;
    }

    public List<Product> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Product> productsList) {
        this.productsList = productsList;
    }

    public List<String> getTempImageUrls() {
        return tempImageUrls;
    }

    public void addTempImageUrl(String imageUrl) {
        if(tempImageUrls == null)tempImageUrls = new ArrayList<>();
        this.tempImageUrls.add(imageUrl);
    }

    /**
     * Merges one answer into tempAnswer. Multi-value types keep a JSON list that is added to or
     * removed from by checked state. Every other type keeps one string per question, and each new
     * answer replaces the old one.
     */
    public void addAnswer(Answer answerObject){
        //根據question name, type, value id
        Gson gson = new Gson();

        // The map is created lazily, so it is only present after the first answer is added.
        if(tempAnswer == null)tempAnswer = new HashMap<>();

        if(tempAnswer.containsKey(answerObject.getName())){

            // Only these two type strings use the list form. Every other type, such as
            // "radio-group" or "select", falls to the single-string branch.
            if(answerObject.getType().equals("checkbox-group")
                    ||answerObject.getType().equals("file")) {

                AnswerValues answerValues = gson.fromJson(tempAnswer.get(answerObject.getName()), AnswerValues.class);
                List<AnswerValue> answerList = new ArrayList<>();

                // If parsing gives no object, a fresh AnswerValues and an empty list are used, so
                // a checked value still gets stored.
                if(answerValues!=null){
                    answerList = answerValues.getAnswerList();
                }else{
                    answerValues = new AnswerValues();
                }

                // Checking appends without looking for an existing entry. Unchecking removes every
                // entry whose getId() equals the answer, so a value that was appended twice is
                // removed completely.
                if (answerObject.isChecked()) {
                    answerList.add(new AnswerValue(answerObject.getAnswer()));
                } else {
                    for (int i = 0; i < answerList.size(); i++){
                        AnswerValue v = answerList.get(i);
                        if(answerObject.getAnswer().equals(v.getId())) {
                            answerList.remove(i);
                            // Stepping back after a removal makes the next entry, which has
                            // shifted into slot i, get checked as well.
                            i--;
                        }
                    }
                }

                // An emptied list removes the question's key altogether. For example, stored [a,
                // b] becomes [b] after unchecking a, and unchecking b then removes the key.
                if(answerList.size() > 0) {
                    answerValues.setAnswerList(answerList);
                    tempAnswer.put(answerObject.getName(), gson.toJson(answerValues));
                }else{
                    tempAnswer.remove(answerObject.getName());
                }


            }else{
                // A blank answer removes the question's key, and a non-blank one replaces the
                // previous value.
                if (!TextUtils.isEmpty(answerObject.getAnswer())) {
                    tempAnswer.put(answerObject.getName(), answerObject.getAnswer());
                } else {
                    tempAnswer.remove(answerObject.getName());
                }
            }
        }else{


            // This is the first answer for this question. Multi-value types start a one-entry JSON
            // list, and other types store the string directly.
            if(answerObject.getType().equals("checkbox-group")
                    ||answerObject.getType().equals("file")){

                AnswerValues answerValues = new AnswerValues();
                List<AnswerValue> answerList = new ArrayList<>();
                answerList.add(new AnswerValue(answerObject.getAnswer()));
                answerValues.setAnswerList(answerList);

                tempAnswer.put(answerObject.getName(), gson.toJson(answerValues));
            }else{
                tempAnswer.put(answerObject.getName(), answerObject.getAnswer());
            }
        }


    }
}
