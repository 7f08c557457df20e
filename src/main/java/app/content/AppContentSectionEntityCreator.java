/*
 * Reads and writes AppContentSectionEntity as a parcel of id-tagged fields. parseSection starts
 * every field at null or 0 and loops up to the object's end bound, assigning each recognised id to
 * its local. Fields can therefore arrive in any order, and missing ones keep their defaults.
 * writeToParcel emits the same ids between beginObjectHeader and finishObjectHeader.
 * createFromParcel and newArray delegate to parseSection and createSectionArray.
 */
package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentSectionEntity;

import app.payload.SafeParcelWriter;

import java.util.ArrayList;

public class AppContentSectionEntityCreator implements Parcelable.Creator {
  public AppContentSectionEntity parseSection(Parcel in) {
      // Stays 0 if field 1000 is absent from the parcel.
      int versionCode = 0;
      ArrayList<AppContentActionEntity> actions = null;
      ArrayList<AppContentCardEntity> cards =  null;
      String sectionDescription =  null;
      Bundle sectionExtras =  null;
      String sectionSubtitle =  null;
      String sectionTitle =  null;
      String sectionType =  null;
      String sectionId =  null;
      String cardType =  null;
      ArrayList<AppContentAnnotationEntity> annotations =  null;

      int size = zza.b(in);
      // The loop ends once the read position reaches size; the check below then rejects a parcel
      // whose last field ran past it.
      while (in.dataPosition() < size) {
          int position = zza.a(in);
          // Case numbers must match the ids used in writeToParcel; ids 2 and 11 to 13 have no case
          // here and, like any unknown id, go to the default branch.
          switch (zza.a(position)) {
              case 1:
                  actions = zza.c(in, position, AppContentActionEntity.CREATOR);
                  break;
              case 3:
                  cards = zza.c(in, position, AppContentCardEntity.CREATOR);
                  break;
              case 4:
                  sectionDescription = zza.t(in, position);
                  break;
              case 5:
                  sectionExtras = zza.v(in, position);
                  break;
              case 6:
                  sectionSubtitle = zza.t(in, position);
                  break;
              case 7:
                  sectionTitle = zza.t(in, position);
                  break;
              case 8:
                  sectionType = zza.t(in, position);
                  break;
              case 9:
                  sectionId = zza.t(in, position);
                  break;
              case 10:
                  cardType = zza.t(in, position);
                  break;
              case 14:
                  annotations = zza.c(in, position, AppContentAnnotationEntity.CREATOR);
                  break;
              case 1000:
                  versionCode = zza.l(in, position);
                  break;
              // Unknown ids do not throw here; they are handed to zza.g and the loop continues.
              default:
                  zza.g(in, position);
                  break;
          }
      }

      // Ending beyond size means a field overran the object's bound, so this throws zza.zza_2
      // rather than returning a partial entity.
      if (in.dataPosition() != size) {
          throw new zza.zza_2("Overread allowed size end=" + size, in);
      }
      // Argument order differs from field id order, since versionCode (field 1000) comes first, so
      // keep it aligned with the constructor when adding fields.
      return new AppContentSectionEntity(versionCode, actions, cards, sectionDescription,
              sectionExtras, sectionSubtitle, sectionTitle, sectionType, sectionId, cardType, annotations);
  }

  public AppContentSectionEntity[] createSectionArray(int size) {
      return new AppContentSectionEntity[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
      return parseSection(parcel);
  }

  @Override
  public Object[] newArray(int size) {
      return createSectionArray(size);
  }

  /**
   * Field 1000 is written second, after field 1; the reader's switch accepts any order, so this
   * write order is not relied on.
   */
  public static void writeToParcel(AppContentSectionEntity section, Parcel dest, int flags) {
      int begin = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeTypedList(dest, 1, section.getActions(), false);
      SafeParcelWriter.writeInt(dest, 1000, section.c());
      SafeParcelWriter.writeTypedList(dest, 3, section.db(), false);
      SafeParcelWriter.writeString(dest, 4, section.n(), false);
      SafeParcelWriter.writeBundle(dest, 5, section.getExtras(), false);
      SafeParcelWriter.writeString(dest, 6, section.z(), false);
      SafeParcelWriter.writeString(dest, 7, section.getTitle(), false);
      SafeParcelWriter.writeString(dest, 8, section.getType(), false);
      SafeParcelWriter.writeString(dest, 9, section.getId(), false);
      SafeParcelWriter.writeString(dest, 10, section.Za(), false);
      SafeParcelWriter.writeTypedList(dest, 14, section.B(), false);
      SafeParcelWriter.finishObjectHeader(dest, begin);
  }
}
