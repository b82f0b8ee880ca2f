import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The saved level, sound setting, last score and local top-score table, kept as one record:
 * level, sound, last score, then each name and score, high to low.
 */
public final class ScoreStore {
   int level;
   int sound;
   int lastScore;
   String[] names;
   int[] scores;
   private String storeName;

   public ScoreStore(String storeName, String[] defaultNames, int[] defaultScores) {
      this.storeName = storeName;
      // Copies, so addScore never changes the menu's defaults.
      this.names = new String[defaultNames.length];
      this.scores = new int[defaultScores.length];
      System.arraycopy(defaultNames, 0, this.names, 0, this.names.length);
      System.arraycopy(defaultScores, 0, this.scores, 0, this.scores.length);
   }

   // A store that holds nothing yet keeps the defaults, level 0 and last score 0.
   public void load() {
      try {
         RecordStore store = RecordStore.openRecordStore(this.storeName, true);
         if(store.getNumRecords() > 0) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
            this.level = in.readInt();
            this.sound = in.readInt();
            this.lastScore = in.readInt();

            for(int index = 0; index < this.names.length; ++index) {
               this.names[index] = in.readUTF();
               this.scores[index] = in.readInt();
            }
         }

         store.closeRecordStore();
      } catch (Exception e) {
         System.out.println("Exception loading rms " + e);
      }

   }

   public void save() {
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(bytes);
         out.writeInt(this.level);
         out.writeInt(this.sound);
         out.writeInt(this.lastScore);

         for(int index = 0; index < this.names.length; ++index) {
            out.writeUTF(this.names[index]);
            out.writeInt(this.scores[index]);
         }

         byte[] record = bytes.toByteArray();
         RecordStore store = RecordStore.openRecordStore(this.storeName, true);
         if(store.getNumRecords() > 0) {
            store.setRecord(1, record, 0, record.length);
         } else {
            store.addRecord(record, 0, record.length);
         }

         store.closeRecordStore();
      } catch (Exception e) {
         System.out.println("Exception saving rms " + e);
      }

   }

   // The entries from position down move one slot lower and the last drops off.
   public void addScore(int position, int score, String name) {
      for(int index = this.names.length - 1; index > position; --index) {
         this.names[index] = this.names[index - 1];
         this.scores[index] = this.scores[index - 1];
      }

      this.names[position] = name;
      this.scores[position] = score;
      this.save();
   }
}
