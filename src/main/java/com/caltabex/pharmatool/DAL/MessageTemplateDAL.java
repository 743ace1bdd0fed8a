/*
 * Creates system messages from stored templates. A template is found by its key, placeholder
 * tokens in its body are replaced from a map, and the Message is saved together with one
 * MessageRecipient row for the current employee's manager.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.Message;
import com.caltabex.pharmatool.DAL.Objects.MessageRecipient;
import com.caltabex.pharmatool.DAL.Objects.MessageTemplate;
import com.caltabex.pharmatool.util.Globals;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MessageTemplateDAL {

    /**
     * Keys for sendMessageToManager; each must equal a MessageTemplateKey value in the template
     * table.
     */
    public static final String SUBMIT_NFA = "SubmitNFA";
    public static final String SUBMIT_EXPENSE = "SubmitExpanse";
    public static final String SUBMIT_CALL_PLAN = "SubmitCallPlan";
    private static final String PRESENTATION_TEMPLATE_KEY = "Presentation";

    /**
     * All date fields share one Date, and all user fields take the system user id. Each map key is
     * replaced literally in the body, so "[RepName]" -> "Rep1" turns "Visit by [RepName]" into
     * "Visit by Rep1". The subject is copied unchanged.
     */
    private static Message createMessage(HashMap<String, String> data, MessageTemplate messageTemplate) {
        Message message = new Message();

        message.MessageId = UUID.randomUUID();
        message.Body = messageTemplate.MessageTemplateBody;
        message.Subject = messageTemplate.MessageTemplateSubject;
        message.DateSent = new Date();
        message.DateModified = message.DateSent;
        message.DateAdded = message.DateSent;
        message.FKSenderId = SystemUserDAL.getSystemUserID();
        message.FKModifiedById = message.FKSenderId;
        message.FKAddedById = message.FKSenderId;

        for (Map.Entry<String, String> entry : data.entrySet()) {
            message.Body = message.Body.replace(entry.getKey(), entry.getValue());
        }

        message.save();
        return message;
    }

    /**
     * Links the saved message to one employee, with DeliverDate equal to the send time and Status
     * 0.
     */
    private static void createRecepient(Employee rep,Message message) {
            MessageRecipient messageRecipient = new MessageRecipient();
            messageRecipient.FKMessageId = message.MessageId;
            messageRecipient.FKRecipientId = rep.EmployeeID;
            messageRecipient.DeliverDate = message.DateSent;
            messageRecipient.Status = 0;
            messageRecipient.save();
    }

    public static MessageTemplate getPresentationTemplate() {
        return (MessageTemplate) new MessageTemplate().loadByQuery("MessageTemplateKey = ?", new String[]{PRESENTATION_TEMPLATE_KEY}).first();
    }

    /**
     * Returns without sending when the current employee has no manager. Otherwise it puts
     * [SupervisorName] and [RepName] into the caller's map, so the map stays changed even when no
     * template matches and nothing is sent. The message is saved before its recipient row, which
     * refers to its MessageId.
     */
    public static void sendMessageToManager(String templateKey, HashMap<String, String> data) {
        Employee rep = EmployeeLogDAL.getCurrentManager(Integer.parseInt(Globals.currentEmployeeId));
        Employee repName = (Employee) new Employee().loadByPrimaryKey2(Globals.currentEmployeeId);
        if(rep == null)
            return;

        data.put("[SupervisorName]", rep.EmployeeName);
        data.put("[RepName]", repName.EmployeeName);

        MessageTemplate messageTemplate = (MessageTemplate) new MessageTemplate().loadByQuery("MessageTemplateKey = ?", new String[]{templateKey}).first();

        if(messageTemplate == null)
            return;
        Message msg = createMessage(data,messageTemplate);
        createRecepient(rep,msg);
    }
}
