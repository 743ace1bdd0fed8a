/*
 * Reads an array of file objects instead of table rows. It first steps onto the first element and
 * empties the table's files directory. Each loop then binds one object, passes the table, its
 * "id", its "field" and the bytes of its "file" text to FileUtil.createFileFromEncodedBytes, and
 * sets hasRecords. The loop ends when readValue returns null, and "id" must bind as an Integer for
 * the int cast.
 */
package com.caltabex.pharmatool.db;

import android.util.Log;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caltabex.pharmatool.util.file.FileUtil;

import java.io.IOException;
import java.util.HashMap;

public class CustomFileDeserializer extends CustomDeserializer {
    private static final TypeReference<HashMap<String, Object>> FILE_REF =
            new TypeReference<HashMap<String, Object>>() {
            };

    @Override
    protected void readArray(ObjectMapper mapper, JSONResponse res, JsonParser parser, String tablename) throws IOException {
        HashMap<String, Object> file;
        parser.nextToken();
        FileUtil.emptyDir(FileUtil.getFilesDir(tablename));
        while (true) {
            file = mapper.readValue(parser, FILE_REF);
            if (file == null) break;
            FileUtil.createFileFromEncodedBytes(tablename, (int) file.get("id"), file.get("field").toString(),
                    file.get("file").toString().getBytes());
            Log.i("PID", file.get("id").toString());
            res.hasRecords = true;

        }


    }
}
