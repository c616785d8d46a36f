/*
 * Realm migration that, for any version change, discards all stored records and the Hawk sync
 * timestamp instead of converting the schema, so the app starts again from an empty database.
 */
package com.elraro.merojobapp.utils;

import com.orhanobut.hawk.Hawk;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyRealmMigration  implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();

        /************ deleting old `last_synced_date_time` data from hawk ****************/
        if(Hawk.contains("last_synced_date_time")){
            Hawk.delete("last_synced_date_time");
        }

        /******* deleting all data from database ******/

        realm.deleteAll();
    }
}
