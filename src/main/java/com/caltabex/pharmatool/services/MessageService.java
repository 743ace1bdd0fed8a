package com.caltabex.pharmatool.services;

import android.app.IntentService;
import android.content.Intent;

import com.caltabex.pharmatool.DAL.Objects.MessageRecipient;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.SyncFramework.PharmaSyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncTask;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class MessageService extends IntentService {

    private boolean active = true;

    public MessageService() {
        super(MessageService.class.getSimpleName());
    }

    private void checkForNewMessages(Date lastSyncTime) {
        MessageRecipient messageRecipient = new MessageRecipient();

        SmartList<MessageRecipient> messageRecipients = messageRecipient.loadAll();

        for (MessageRecipient msg : messageRecipients) {

            if (msg.ReadDate == null && msg.DeliverDate != null && msg.DeliverDate.compareTo(lastSyncTime) == 1) {
                notifyNewMessage(msg.FKMessageId);
                break;
            }
        }
    }

    private void notifyNewMessage(UUID FKMessageId) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        active = false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        MessageRecipient messageRecipient;
        Date lastSyncTime;
        while (active) {

            messageRecipient = (MessageRecipient) new MessageRecipient().loadByQuery(null, null, "DeliverDate DESC", "1").first();

            if (messageRecipient == null) {
                lastSyncTime = new Date(0);
            } else lastSyncTime = messageRecipient.DeliverDate;

            String[][] callTables = {{"Message", "MessageRecipient"}, {"Message", "MessageRecipient"}};
            SyncTask pharmaTasks = new PharmaSyncTask(null);
            ((PharmaSyncTask) pharmaTasks).skipDateUpdate = true;

            pharmaTasks.execute(false, SyncTask.TaskType.SyncBoth, callTables);

            try {

                pharmaTasks.get();
                checkForNewMessages(lastSyncTime);

                Thread.sleep(60000);

            } catch (InterruptedException e) {
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

        }

    }
}
