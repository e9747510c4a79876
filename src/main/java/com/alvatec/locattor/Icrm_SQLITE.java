/*
 * Keeps a local SQLite store for the app: it creates the schema, then offers insert, update,
 * delete and query helpers over those tables. Callers build one instance with a Context, call
 * Db_Abrir to open the writable database held in myDB, make any number of calls, then call
 * Db_Crrar. Every method reads or writes through that one shared myDB handle, so none of them
 * works before Db_Abrir or after Db_Crrar. Most row writers turn their arguments into
 * ContentValues keyed by column name and return the SQLite row id. Readers either join column
 * values into "-->>"-separated strings, return String lists for pickers, or hand back a raw
 * Cursor.
 */
package com.alvatec.locattor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one SQLiteOpenHelper and the database it opens; instances are not meant to be shared
 * across open/close cycles without calling Db_Abrir again.
 */
public class Icrm_SQLITE 
{
	/**
	 * File name that DbHelper passes to SQLiteOpenHelper, so every instance opens the same
	 * database file.
	 */
	public static final String Db_Nmbre = "locattor";
	/**
	 * Schema version given to SQLiteOpenHelper; raising it makes the helper call onUpgrade on the
	 * next open, which here just re-runs onCreate.
	 */
	public static final int    Db_Vrsion = 1;
	
	/**
	 * Context used only to build the helper in Db_Abrir.
	 */
	private final Context myCntxto;
	/**
	 * Set by Db_Abrir; Db_Crrar closes it, so Db_Crrar before Db_Abrir dereferences a null helper.
	 */
	private DbHelper myHelper;
	/**
	 * Shared handle used by every query and write method; it stays null until Db_Abrir runs.
	 */
	private SQLiteDatabase myDB;

	/**
	 * Only stores the Context; no database work happens until Db_Abrir is called.
	 */
	public Icrm_SQLITE(Context ctx)
	{
		this.myCntxto = ctx;
	}
	
	/**
	 * Returns this so callers can chain, e.g. new Icrm_SQLITE(ctx).Db_Abrir(). Calling it again
	 * replaces the helper and handle without closing the earlier ones.
	 */
	public Icrm_SQLITE Db_Abrir() throws Exception
	{
		// A new helper is built on each open, so the schema check in DbHelper.onCreate runs on the
		// first open of a new file.
		myHelper = new DbHelper(myCntxto);
		// getWritableDatabase creates the file and calls onCreate if it does not exist yet, or
		// onUpgrade if the stored version is lower than Db_Vrsion.
		myDB = myHelper.getWritableDatabase();
		return this;
	}
	
	/**
	 * Closes the database opened by the helper; myDB still references it afterwards, so any later
	 * call fails until Db_Abrir runs again.
	 */
	public Icrm_SQLITE Db_Crrar()
	{
		myHelper.close();
		return this;
	}
	
	/**
	 * Starts an outer transaction so a batch of calls commits together; it must be paired with
	 * Icrm_My_End_Transaction. Methods below that open their own transactions nest inside it, and
	 * SQLite only writes to disk when the outer one ends.
	 */
	public Icrm_SQLITE Icrm_My_Begin_Transaction()
	{
		myDB.beginTransaction();
		
		return this;
	}
	
	/**
	 * Always marks the transaction successful before ending it, so everything done since
	 * Icrm_My_Begin_Transaction commits. No rollback path exists here. If a nested transaction
	 * ended without success, ending the outer one still rolls the whole batch back.
	 */
	public Icrm_SQLITE Icrm_My_End_Transaction()
	{
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return this;
	}
	

	/**
	 * Adds one row to the user table. The table has no key, so calling it twice with the same
	 * Usrio stores two rows.
	 */
	public long Insert_Usrio(String Usrio,String Cntrsna,String Cdgo_Trcro,String Trcro,String Cdgo_Prycto,String Cdgo_Grpo_Trbjo,String BASE64_Imgen,String Agnte,int Glblzdo,int Cdgo_Grpo)
	{
		ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Usrio"            , Usrio);
        valoresIniciales.put("Cntrsna"          , Cntrsna);
        valoresIniciales.put("Cdgo_Trcro"       , Cdgo_Trcro);
        valoresIniciales.put("Trcro"            , Trcro);
        valoresIniciales.put("Cdgo_Prycto"      , Cdgo_Prycto);
        valoresIniciales.put("Cdgo_Grpo_Trbjo"  , Cdgo_Grpo_Trbjo);
        valoresIniciales.put("BASE64_Imgen"     , BASE64_Imgen);
        valoresIniciales.put("Agnte"            , Agnte);
        valoresIniciales.put("Glblzdo"          , Glblzdo);
        valoresIniciales.put("Cdgo_Grpo"        , Cdgo_Grpo);
        
        // SQLiteDatabase.insert reports its own SQL failures by returning -1, so the catch here
        // only sees other exceptions, such as myDB still being null. Callers must treat both 0 and
        // -1 as "not inserted".
        try{
            return myDB.insert("Usrio", null, valoresIniciales);
        }
        catch(Exception e)
        {
        	// The error is logged and the method returns 0, so no exception reaches the caller.
        	Log.e("ICRM_ERROR::",e.toString());
            return 0;
        }        
	}
	
	/**
	 * Full form of the activity insert that sets Actvo and Imgen_Splash. Id goes into an INTEGER
	 * PRIMARY KEY column, so reusing an existing Id makes insert fail and return -1 rather than
	 * overwrite.
	 */
	public long Insert_Actvdad(int Id,String Actvdad,int Cdgo_Prycto,int Pscion,int Cdgo_Encbzdo,int Actvo,String Imgen_Splash)
    {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Id"           , Id);
        valoresIniciales.put("Actvdad"      , Actvdad);
        valoresIniciales.put("Cdgo_Prycto"  , Cdgo_Prycto);
        valoresIniciales.put("Pscion"       , Pscion);
        valoresIniciales.put("Cdgo_Encbzdo" , Cdgo_Encbzdo);
        valoresIniciales.put("Actvo"        , Actvo);
        valoresIniciales.put("Imgen_Splash" , Imgen_Splash);
        
        try{
            return myDB.insert("Actvdad", null, valoresIniciales);
        }
        catch(Exception e)
        {
        	Log.e("ICRM_ERROR::",e.toString());
            return 0;
        }        
    }

	/**
	 * Stores one group row. Passing null for any String makes the insert fail with -1, because
	 * every column is declared NOT NULL and an explicit NULL does not fall back to the DEFAULT.
	 */
	public long Insert_Dtos_Grpo(int Id_Grpo,String Grpo,String Cdgo_Tpo_Fmlias_Admnstrar,String Cdgo_Tpo_Fmlias_Admnstrar_Cmpsto,String Cmpo_Fltro_Actvddes)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id_Grpo"                         , Id_Grpo);
		valoresIniciales.put("Grpo"                            , Grpo);
		valoresIniciales.put("Cdgo_Tpo_Fmlias_Admnstrar"       , Cdgo_Tpo_Fmlias_Admnstrar);
		valoresIniciales.put("Cdgo_Tpo_Fmlias_Admnstrar_Cmpsto", Cdgo_Tpo_Fmlias_Admnstrar_Cmpsto);
		valoresIniciales.put("Cmpo_Fltro_Actvddes"             , Cmpo_Fltro_Actvddes);
		
		return myDB.insert("Dtos_Grpo", null, valoresIniciales);
	}

	/**
	 * Adds one product line to Intrfaz_1. Column names here are lower case, unlike Intrfaz_2, and
	 * must match the schema exactly.
	 */
	public long Insert_Intrfaz_1(String identificacion,String codigo_producto,String producto,int valor_unitario_orden){
	    ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("identificacion"       , identificacion);
        valoresIniciales.put("codigo_producto"      , codigo_producto);
        valoresIniciales.put("producto"             , producto);
        valoresIniciales.put("valor_unitario_orden" , valor_unitario_orden);
	    return myDB.insert("Intrfaz_1", null, valoresIniciales);
	}
	
	/**
	 * Queues one record in Run_At_Server. Glblzdo is forced to 0 whatever the caller passes, so
	 * each new row starts as not yet sent.
	 */
	public long Insert_Run_At_Server(String Usrio,int Cdgo_Tpo,String Cdgo_Fmlia,String Idntfccion,int Cdgo_Brrio,int Cdgo_Grpo_Trbjo,String Cdgo_Tpo_Fmlia,String Idntfccion_Nva,int Ubcar_Cdgo_Pscion,String Ubcar_Cdgo_Fmlia)
    {
        ContentValues valoresIniciales = new ContentValues();
        
        try{
	        valoresIniciales.put("Usrio"             , Usrio);
	        valoresIniciales.put("Cdgo_Tpo"          , Cdgo_Tpo);
	        valoresIniciales.put("Cdgo_Fmlia"        , Cdgo_Fmlia);
	        valoresIniciales.put("Idntfccion"        , Idntfccion);
	        valoresIniciales.put("Cdgo_Brrio"        , Cdgo_Brrio);
	        valoresIniciales.put("Cdgo_Grpo_Trbjo"   , Cdgo_Grpo_Trbjo);
	        valoresIniciales.put("Cdgo_Tpo_Fmlia"    , Cdgo_Tpo_Fmlia);
	        valoresIniciales.put("Idntfccion_Nva"    , Idntfccion_Nva);
	        valoresIniciales.put("Ubcar_Cdgo_Pscion" , Ubcar_Cdgo_Pscion);
	        valoresIniciales.put("Ubcar_Cdgo_Fmlia"  , Ubcar_Cdgo_Fmlia);
	        valoresIniciales.put("Glblzdo"           , 0);        
        
            return myDB.insert("Run_At_Server", null, valoresIniciales);	
        }
        catch(Exception e)
        {
        	// This path logs at verbose level under a different tag than the other catches, and
        	// returns 0.
        	Log.v("ICRM6 ERROR:",e.toString());
            return 0;
        }        
    }

	/**
	 * Stores one instruction row in TmySQL; Id is assigned by AUTOINCREMENT and is the value
	 * Update_TmySQL later uses to set Glblzdo.
	 */
	public long Insert_TmySQL(String Fcha_Instrccion,String Usrio,int Cdgo_Prycto,int Cdgo_Actvdad,String Cdgo_Prtcpnte,String Instrccion,int Glblzdo)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Fcha_Instrccion"  , Fcha_Instrccion);
		valoresIniciales.put("Usrio"            , Usrio);
		valoresIniciales.put("Cdgo_Prycto"      , Cdgo_Prycto);
		valoresIniciales.put("Cdgo_Actvdad"     , Cdgo_Actvdad);
		valoresIniciales.put("Cdgo_Prtcpnte"    , Cdgo_Prtcpnte);
		valoresIniciales.put("Instrccion"       , Instrccion);
		valoresIniciales.put("Glblzdo"          , Glblzdo);
		
		return myDB.insert("TmySQL", null, valoresIniciales);
	}

	/**
	 * Cntdad_Cmprda is a boxed Double stored in a REAL column; a null value makes the insert
	 * return -1 because the column is NOT NULL.
	 */
	public long Insert_Intrfaz_2(String Identificador,String Identificacion,String Codigo_Interno,String Codigo_Producto,String Producto,Double Cntdad_Cmprda)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Identificador"  , Identificador);
		valoresIniciales.put("Identificacion" , Identificacion);
		valoresIniciales.put("Codigo_Interno" , Codigo_Interno);
		valoresIniciales.put("Codigo_Producto", Codigo_Producto);
		valoresIniciales.put("Producto"       , Producto);
		valoresIniciales.put("Cntdad_Cmprda"  , Cntdad_Cmprda);
		
		return myDB.insert("Intrfaz_2", null, valoresIniciales);
	}

	/**
	 * Writes one participant row, one column per argument; Idntfccion is not a key, so a repeated
	 * identification creates a second row. The Update_Prtcpnte_* methods then change every row
	 * with that Idntfccion.
	 */
	public long Insert_Prtcpnte(String Idntfccion,String Nmbre,String Drccion,String Tlfno_Fjo,String Tlfno_Mvil,String Cuf,String Nmbre1,String Nmbre2,String Aplldo1,String Aplldo2,String Cdgo_Dprtmnto,String Cdgo_Cdad,String Crrgmnto,String Vrda,String Brrio,String Otro_Tlfno,int Actlzar,int Cdgo_Cmndad,int Cdgo_Rsgrdo,int Cdgo_Pblo,int Cdgo_Cnsjo_Cmntrio,int Cdgo_Cmndad_Afro,int Cdgo_Etnia,int Cdgo_Gnro,String Cdgo_Sxo)
    {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Idntfccion"                   , Idntfccion);
        valoresIniciales.put("Nmbre"                        , Nmbre);
        valoresIniciales.put("Drccion"                      , Drccion);
        valoresIniciales.put("Tlfno_Fjo"                    , Tlfno_Fjo);
        valoresIniciales.put("Tlfno_Mvil"                   , Tlfno_Mvil);
        valoresIniciales.put("Cuf"                          , Cuf);
        valoresIniciales.put("Nmbre1"                       , Nmbre1);
        valoresIniciales.put("Nmbre2"                       , Nmbre2);
        valoresIniciales.put("Aplldo1"                      , Aplldo1);
        valoresIniciales.put("Aplldo2"                      , Aplldo2);
        valoresIniciales.put("Cdgo_Dprtmnto"                , Cdgo_Dprtmnto);
        valoresIniciales.put("Cdgo_Cdad"                    , Cdgo_Cdad);
        valoresIniciales.put("Crrgmnto"                     , Crrgmnto);
        valoresIniciales.put("Vrda"                         , Vrda);
        valoresIniciales.put("Brrio"                        , Brrio);
        valoresIniciales.put("Otro_Tlfno"                   , Otro_Tlfno);
        valoresIniciales.put("Cdgo_Cmndad"                  , Cdgo_Cmndad);
        valoresIniciales.put("Cdgo_Rsgrdo"                  , Cdgo_Rsgrdo);
        valoresIniciales.put("Cdgo_Pblo"                    , Cdgo_Pblo);
        valoresIniciales.put("Cdgo_Cnsjo_Cmntrio"           , Cdgo_Cnsjo_Cmntrio);
        valoresIniciales.put("Cdgo_Cmndad_Afro"             , Cdgo_Cmndad_Afro);
        valoresIniciales.put("Cdgo_Etnia"                   , Cdgo_Etnia);
        valoresIniciales.put("Cdgo_Gnro"                    , Cdgo_Gnro);
        valoresIniciales.put("Cdgo_Sxo"                     , Cdgo_Sxo);
        valoresIniciales.put("Actlzar"                      , Actlzar);
        
        return myDB.insert("Prtcpnte", null, valoresIniciales);
    }

	/**
	 * Stores one project row; Id_Prycto is a plain INT column, so duplicate ids are accepted.
	 */
	public long Insert_Prycto(int Id_Prycto,String Prycto,int Rqre_Lclzcion,int Rqre_Sclzcion,int Aplca,int Cdgo_Tpo_Asgncion_Encbzdos,int Prncpal,int Prmte_Crear_Prtcpntes_Mvil)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id_Prycto"                      , Id_Prycto);
		valoresIniciales.put("Prycto"                         , Prycto);
		valoresIniciales.put("Rqre_Lclzcion"                  , Rqre_Lclzcion);
		valoresIniciales.put("Rqre_Sclzcion"                  , Rqre_Sclzcion);
		valoresIniciales.put("Aplca"                          , Aplca);
		valoresIniciales.put("Cdgo_Tpo_Asgncion_Encbzdos"     , Cdgo_Tpo_Asgncion_Encbzdos);
		valoresIniciales.put("Prncpal"                        , Prncpal);
		valoresIniciales.put("Prmte_Crear_Prtcpntes_Mvil"     , Prmte_Crear_Prtcpntes_Mvil);
		
		return myDB.insert("Prycto", null, valoresIniciales);
	}

	/**
	 * Explicit Id goes into an AUTOINCREMENT primary key, so a repeated Id fails with -1.
	 */
	public long Insert_Vrsion(int Id, String Vrsion, int Actual, int Actva)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"     , Id);
		valoresIniciales.put("Vrsion" , Vrsion);
		valoresIniciales.put("Actual" , Actual);
		valoresIniciales.put("Actva"  , Actva);
		
		return myDB.insert("Vrsion", null, valoresIniciales);
	}

	/**
	 * Stores a command and its SQL text for a project in the Batch table; the text is only stored
	 * here, not run.
	 */
	public long Insert_Batch(int idBatch,String cmd, String sentence, int idPrycto)
    {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Id_Batch"   , idBatch);
        valoresIniciales.put("Cmndo"      , cmd);
        valoresIniciales.put("SQL"        , sentence);
        valoresIniciales.put("Cdgo_Prycto", idPrycto);
        
        return myDB.insert("Batch", null, valoresIniciales);
    }
	
	/**
	 * Records one participant/activity pair; the table has no key, so duplicates are kept.
	 */
	public long Insert_CmprcionP(String cdgo_prtcpnte, int cdgo_actvdad)
    {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Cdgo_Prtcpnte", cdgo_prtcpnte);
        valoresIniciales.put("Cdgo_Actvdad" , cdgo_actvdad);
        
        return myDB.insert("CmprcionP", null, valoresIniciales);
    }

	/**
	 * Short form of Insert_Actvdad: Actvo and Imgen_Splash are left out, so the row gets the
	 * column defaults 0 and ''.
	 */
	public long Insert_Actvdad(int id,String actvdad,int cdgo_prycto,int pscion,int cdgo_encbzdo)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"           , id);
		valoresIniciales.put("Actvdad"      , actvdad);
		valoresIniciales.put("Cdgo_Prycto"  , cdgo_prycto);
		valoresIniciales.put("Pscion"       , pscion);
		valoresIniciales.put("Cdgo_Encbzdo" , cdgo_encbzdo);
		
		return myDB.insert("Actvdad", null, valoresIniciales);
	}
	
	/**
	 * Stores one template row for an activity; Id goes into the primary key, so a repeated Id is
	 * rejected with -1.
	 */
	public long Insert_Plntlla(int id,int cdgo_prycto, int cdgo_actvdad, int pull, String nmbre_pull, int pscion, int pulls, int smar_cmpos, String frmla)
    {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Id"           , id);
        valoresIniciales.put("Cdgo_Prycto"  , cdgo_prycto);
        valoresIniciales.put("Cdgo_Actvdad" , cdgo_actvdad);
        valoresIniciales.put("Pull"         , pull);
        valoresIniciales.put("Nmbre_Pull"   , nmbre_pull);
        valoresIniciales.put("Pscion"       , pscion);
        valoresIniciales.put("Pulls"        , pulls);
        valoresIniciales.put("Smar_Cmpos"   , smar_cmpos);
        valoresIniciales.put("Frmla"        , frmla);
        
        return myDB.insert("Plntlla", null, valoresIniciales);
    }

	public long Insert_Dpndncia(int id, int cdgo_tpo_dpndncia, int cdgo_item, int cdgo_item_dpndncia, int cdgo_rgla_vldcion, int vsble, String vldcion)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"                    , id);
		valoresIniciales.put("Cdgo_Tpo_Dpndncia"     , cdgo_tpo_dpndncia);
		valoresIniciales.put("Cdgo_Item"             , cdgo_item);
		valoresIniciales.put("Cdgo_Item_Dpndncia"    , cdgo_item_dpndncia);
		valoresIniciales.put("Cdgo_Rgla_Vldcion"     , cdgo_rgla_vldcion);
		valoresIniciales.put("Vsble"                 , vsble);
		valoresIniciales.put("Vldcion"               , vldcion);
		
		
		// The table name is plural (Dpndncias) even though the method name is not; it must match
		// the CREATE TABLE in DbHelper.
		return myDB.insert("Dpndncias", null, valoresIniciales);
	}

	/**
	 * This and the following small catalogue inserts each store an explicit Id and one label. On
	 * these AUTOINCREMENT tables, loading the same Id twice returns -1 for the second insert.
	 */
	public long Insert_Pblo(int id, String pblo)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id" , id);
		valoresIniciales.put("Pblo", pblo);
		
		return myDB.insert("Pblo", null, valoresIniciales);
	}

	public long Insert_Rsgrdo(int id, String rsgrdo)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"      ,id);
		valoresIniciales.put("Rsgrdo"  ,rsgrdo);
		
		return myDB.insert("Rsgrdo", null, valoresIniciales);
	}
	
	public long Insert_Cnsjo_Cmntrio(int id, String cnsjo)
    {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Id"           ,id);
        valoresIniciales.put("Cnsjo_Cmntrio",cnsjo);
        
        return myDB.insert("Cnsjo_Cmntrio", null, valoresIniciales);
    }

	/**
	 * Same Id-plus-label pattern as the catalogue inserts above, for Cmndad.
	 */
	public long Insert_Cmndad(int id, String cmndad)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"     , id);
		valoresIniciales.put("Cmndad" , cmndad);
		
		return myDB.insert("Cmndad", null, valoresIniciales);
	}

	public long Insert_Cmndad_Afro(int id, String cmndad)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"          , id);
		valoresIniciales.put("Cmndad_Afro" , cmndad);
		
		return myDB.insert("Cmndad_Afro", null, valoresIniciales);
	}

	public long Insert_Etnia(int id, String etnia)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"    , id);
		valoresIniciales.put("Etnia" , etnia);
		
		return myDB.insert("Etnia", null, valoresIniciales);
	}

	public long Insert_Gnro(int id, String gnro)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"   , id);
		valoresIniciales.put("Gnro" , gnro);
		
		return myDB.insert("Gnro", null, valoresIniciales);
	}

	public long Insert_Zna(int id, String zna)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"  , id);
		valoresIniciales.put("Zna" , zna);
		
		return myDB.insert("Zna", null, valoresIniciales);
	}

	public long Insert_Tpo_Idntfccion(int id, String tpo_idntfccion)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"               , id);
		valoresIniciales.put("Tpo_Idntfccion"   , tpo_idntfccion);
		
		return myDB.insert("Tpo_Idntfccion", null, valoresIniciales);
	}

	public long Insert_Encbzdo(int id, String encbzdo)
	{
		ContentValues valoresIniciales = new ContentValues();
		valoresIniciales.put("Id"     , id);
		valoresIniciales.put("Encbzdo", encbzdo);
		
		return myDB.insert("Encbzdo", null, valoresIniciales);
	}
	
	/**
	 * Writes one form item with all 27 configuration columns; arguments map one-to-one to columns
	 * of the same name. Changing the parameter list means changing the Item schema in onCreate to
	 * match.
	 */
	public long Insert_Item(int Id,int Cdgo_Actvdad,int Cdgo_Prycto,String Item,String Txto_Ayda,int Pscion,int Cdgo_Tpo,String Dfcto,int Rqrdo,int Incluir_Otro_Cual,int Cdgo_Plntlla,int Cdgo_Idntfcdor_Dtos,int Cdgo_Item_Insrtar_Altrno,int Cdgo_Plntlla_Insrtar_Altrno,int Cnsctvo_Plntlla_Insrtar_Altrno,int Auto_Clclar_Edad,int Cdgo_Item_Bse_Clclo_Edad,int Prmte_Mnres_Edad,int Mxmo_Slccion,int Ttlzar,int Mnmo_Slccion,int Grpo,int Cdgo_Tpo_Grpo,int Cdgo_Grpo,int Cdgo_Item_Ttlzar,int Cdgo_Item_Mstrar,int Oprdor_Artmtco)
    {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put("Id", Id);
        valoresIniciales.put("Cdgo_Actvdad", Cdgo_Actvdad);
        valoresIniciales.put("Cdgo_Prycto",Cdgo_Prycto);
        valoresIniciales.put("Item",Item);
        valoresIniciales.put("Txto_Ayda",Txto_Ayda);
        valoresIniciales.put("Pscion",Pscion);
        valoresIniciales.put("Cdgo_Tpo",Cdgo_Tpo);
        valoresIniciales.put("Dfcto",Dfcto);
        valoresIniciales.put("Rqrdo",Rqrdo);
        valoresIniciales.put("Incluir_Otro_Cual",Incluir_Otro_Cual);
        valoresIniciales.put("Cdgo_Plntlla",Cdgo_Plntlla);
        valoresIniciales.put("Cdgo_Idntfcdor_Dtos",Cdgo_Idntfcdor_Dtos);
        valoresIniciales.put("Cdgo_Item_Insrtar_Altrno", Cdgo_Item_Insrtar_Altrno);
        valoresIniciales.put("Cdgo_Plntlla_Insrtar_Altrno", Cdgo_Plntlla_Insrtar_Altrno);
        valoresIniciales.put("Cnsctvo_Plntlla_Insrtar_Altrno", Cnsctvo_Plntlla_Insrtar_Altrno);
        valoresIniciales.put("Auto_Clclar_Edad", Auto_Clclar_Edad);
        valoresIniciales.put("Cdgo_Item_Bse_Clclo_Edad", Cdgo_Item_Bse_Clclo_Edad);
        valoresIniciales.put("Prmte_Mnres_Edad",Prmte_Mnres_Edad);
        valoresIniciales.put("Mxmo_Slccion",Mxmo_Slccion);
        valoresIniciales.put("Ttlzar",Ttlzar);
        valoresIniciales.put("Mnmo_Slccion",Mnmo_Slccion);
        valoresIniciales.put("Grpo",Grpo);
        valoresIniciales.put("Cdgo_Tpo_Grpo",Cdgo_Tpo_Grpo);
        valoresIniciales.put("Cdgo_Grpo",Cdgo_Grpo);
        valoresIniciales.put("Cdgo_Item_Ttlzar",Cdgo_Item_Ttlzar);
        valoresIniciales.put("Cdgo_Item_Mstrar",Cdgo_Item_Mstrar);
        valoresIniciales.put("Oprdor_Artmtco",Oprdor_Artmtco);
        
        return myDB.insert("Item", null, valoresIniciales);
    }

	/**
	 * Inserts one answer row into Actvdad_Dtos inside its own short transaction and returns the
	 * new Id, or -1 on failure.
	 */
	public long Insert_Actvdad_Dtos_Ofcial(int Fnlzdo,int Glblzdo,int Gstion,int Cdgo_Plntlla,int Cdgo_Actvdad,int Cnsctvo_Plntlla,int Cdgo_Item,String Cdgo_Prtcpnte,String Usrio,String Vlor,String Otro_Cual,String Cnsctvo_Grpo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Fnlzdo"          , Fnlzdo);
		valoresIniciales.put("Glblzdo"         , Glblzdo);
		valoresIniciales.put("Gstion"          , Gstion);
		valoresIniciales.put("Cdgo_Plntlla"    , Cdgo_Plntlla);
		valoresIniciales.put("Cdgo_Actvdad"    , Cdgo_Actvdad);
		valoresIniciales.put("Cnsctvo_Plntlla" , Cnsctvo_Plntlla);
		valoresIniciales.put("Cdgo_Item"       , Cdgo_Item);
		valoresIniciales.put("Cdgo_Prtcpnte"   , Cdgo_Prtcpnte);
		valoresIniciales.put("Usrio"           , Usrio);
		valoresIniciales.put("Vlor"            , Vlor);
		valoresIniciales.put("Otro_Cual"       , Otro_Cual);
		valoresIniciales.put("Cnsctvo_Grpo"    , Cnsctvo_Grpo);
		
		// This transaction nests inside any outer one opened by Icrm_My_Begin_Transaction;
		// setTransactionSuccessful is reached only if insert returns, and insert reports failure
		// as -1 rather than by throwing.
		myDB.beginTransaction();
		long id =  myDB.insert("Actvdad_Dtos", null, valoresIniciales);
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return id;
	}

	/**
	 * Same as Insert_Actvdad_Dtos_Ofcial but writes into Actvdad_Dtos_Alt and also sets Prcsdo.
	 */
	public long Insert_Actvdad_Dtos_Tmpral(int Fnlzdo,int Glblzdo,int Gstion,int Cdgo_Plntlla,int Cdgo_Actvdad,int Cnsctvo_Plntlla,int Cdgo_Item,String Cdgo_Prtcpnte,String Usrio,String Vlor,String Otro_Cual,String Cnsctvo_Grpo)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Fnlzdo"          , Fnlzdo);
        valoresIniciales.put("Glblzdo"         , Glblzdo);
        valoresIniciales.put("Gstion"          , Gstion);
        valoresIniciales.put("Cdgo_Plntlla"    , Cdgo_Plntlla);
        valoresIniciales.put("Cdgo_Actvdad"    , Cdgo_Actvdad);
        valoresIniciales.put("Cnsctvo_Plntlla" , Cnsctvo_Plntlla);
        valoresIniciales.put("Cdgo_Item"       , Cdgo_Item);
        valoresIniciales.put("Cdgo_Prtcpnte"   , Cdgo_Prtcpnte);
        valoresIniciales.put("Usrio"           , Usrio);
        valoresIniciales.put("Vlor"            , Vlor);
        valoresIniciales.put("Otro_Cual"       , Otro_Cual);
        valoresIniciales.put("Cnsctvo_Grpo"    , Cnsctvo_Grpo);
        // The String "0" goes into an INT column; SQLite's integer affinity stores it as the
        // number 0, so queries comparing Prcsdo = 0 still match.
        valoresIniciales.put("Prcsdo"          , "0");
        
        myDB.beginTransaction();
        long id =  myDB.insert("Actvdad_Dtos_Alt", null, valoresIniciales);
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        return id;
    }

	/**
	 * Copies every Actvdad_Dtos row of one participant into Actvdad_Dtos_Alt with Prcsdo set to 1.
	 * Id is not in the column list, so the copies get new AUTOINCREMENT ids instead of the source
	 * ids.
	 */
	public boolean Insert_Actvdad_Dtos_Ofcial_Tmpral(String Cdgo_Prtcpnte)
    {   
        // The SELECT supplies the literal '1' aliased as Prcsdo to fill the last target column;
        // column order in both lists must stay aligned.
        String SQL = " INSERT INTO Actvdad_Dtos_Alt ("+
            "        Fnlzdo, Glblzdo, Gstion, Cdgo_Plntlla, Cdgo_Actvdad, Cnsctvo_Plntlla, Cnsctvo_Grpo, Cdgo_Item, Cdgo_Prtcpnte, Usrio, Vlor, Otro_Cual, Prcsdo) SELECT Fnlzdo, Glblzdo, Gstion, Cdgo_Plntlla, Cdgo_Actvdad, Cnsctvo_Plntlla, Cnsctvo_Grpo, Cdgo_Item, Cdgo_Prtcpnte, Usrio, Vlor, Otro_Cual, '1' Prcsdo FROM Actvdad_Dtos WHERE Cdgo_Prtcpnte = ?";
        
        // On success it returns true; an exception from execSQL propagates to the caller instead
        // of returning false.
        myDB.beginTransaction();
        myDB.execSQL(SQL, new Object[]{String.valueOf(Cdgo_Prtcpnte)});
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        return true;
    }
	
	/**
	 * Returns true if VACUUM ran and false if it threw.
	 */
	public boolean Mntnmnto_DB() 
	{
		try{
			// SQLite refuses VACUUM inside an open transaction, so between
			// Icrm_My_Begin_Transaction and Icrm_My_End_Transaction this returns false.
			myDB.execSQL("VACUUM");
			
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Stores one multiple-selection answer; Fnlzdo always starts at 0, and the caller controls
	 * Glblzdo.
	 */
	public long Insert_Actvdad_Dtos_Mltple(int Glblzdo,int Gstion,int Cdgo_Plntlla,int Cdgo_Actvdad,int Cnsctvo_Plntlla,int Cdgo_Item,String Cdgo_Prtcpnte,String Usrio,String Vlor_Slccion,String Vlor_Altrno)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Fnlzdo"          , 0);
        valoresIniciales.put("Glblzdo"         , Glblzdo);
        valoresIniciales.put("Gstion"          , Gstion);
        valoresIniciales.put("Cdgo_Plntlla"    , Cdgo_Plntlla);
        valoresIniciales.put("Cdgo_Actvdad"    , Cdgo_Actvdad);
        valoresIniciales.put("Cnsctvo_Plntlla" , Cnsctvo_Plntlla);
        valoresIniciales.put("Cdgo_Item"       , Cdgo_Item);
        valoresIniciales.put("Cdgo_Prtcpnte"   , Cdgo_Prtcpnte);
        valoresIniciales.put("Usrio"           , Usrio);
        valoresIniciales.put("Vlor_Slccion"    , Vlor_Slccion);
        valoresIniciales.put("Vlor_Altrno"     , Vlor_Altrno);
        
        return myDB.insert("Actvdad_Dtos_Mltple", null, valoresIniciales);
    }
	
	/**
	 * Stores one balance answer with Fnlzdo fixed at 0; Vlor is an int here, unlike the String
	 * Vlor in Actvdad_Dtos.
	 */
	public long Insert_Actvdad_Dtos_Blnce(int Glblzdo,int Gstion,int Cdgo_Plntlla,int Cdgo_Actvdad,int Cnsctvo_Plntlla,int Cdgo_Item,String Cdgo_Prtcpnte,String Usrio,String Cdgo_Blnce,int Vlor)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Fnlzdo"          , 0);
        valoresIniciales.put("Glblzdo"         , Glblzdo);
        valoresIniciales.put("Gstion"          , Gstion);
        valoresIniciales.put("Cdgo_Plntlla"    , Cdgo_Plntlla);
        valoresIniciales.put("Cdgo_Actvdad"    , Cdgo_Actvdad);
        valoresIniciales.put("Cnsctvo_Plntlla" , Cnsctvo_Plntlla);
        valoresIniciales.put("Cdgo_Item"       , Cdgo_Item);
        valoresIniciales.put("Cdgo_Prtcpnte"   , Cdgo_Prtcpnte);
        valoresIniciales.put("Usrio"           , Usrio);
        valoresIniciales.put("Cdgo_Blnce"      , Cdgo_Blnce);
        valoresIniciales.put("Vlor"            , Vlor);
        
        return myDB.insert("Actvdad_Dtos_Blnce", null, valoresIniciales);
    }

	/**
	 * Stores one location record; Lclzcion has no id column, so rows can only be told apart by
	 * their values.
	 */
	public long Insert_Lclzcion(int Glblzdo, String Usrio, String Fcha, String Cdgo_Prtcpnte, int Cdgo_Tpo_Lclzcion, String Obsrvcnes, int Lclzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo"             , Glblzdo);
		valoresIniciales.put("Usrio"               , Usrio);
		valoresIniciales.put("Fcha"                , Fcha);
		valoresIniciales.put("Cdgo_Prtcpnte"       , Cdgo_Prtcpnte);
		valoresIniciales.put("Cdgo_Tpo_Lclzcion"   , Cdgo_Tpo_Lclzcion);
		valoresIniciales.put("Obsrvcnes"           , Obsrvcnes);
		valoresIniciales.put("Lclzdo"              , Lclzdo);
		
		return myDB.insert("Lclzcion", null, valoresIniciales);
	}

	/**
	 * Fills the Tmp_Actvddes working table; Fnlzdo and Glblzdo are passed as Strings and stored in
	 * VARCHAR columns.
	 */
	public long Insert_Tmp_Actvddes(int Cdgo_Actvdad, String Actvdad, String Fnlzdo, String Glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Cdgo_Actvdad"         , Cdgo_Actvdad);
		valoresIniciales.put("Actvdad"              , Actvdad);
		valoresIniciales.put("Fnlzdo"               , Fnlzdo);
		valoresIniciales.put("Glblzdo"              , Glblzdo);
		
		return myDB.insert("Tmp_Actvddes", null, valoresIniciales);
	}

	/**
	 * Id-plus-label insert for the SiNo lookup table.
	 */
	public long Insert_SiNo(int id, String siNo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Id"   , id);
		valoresIniciales.put("SiNo" , siNo);
		
		return myDB.insert("SiNo", null, valoresIniciales);
	}
	
	/**
	 * Adds one choice to an item's list; Cdgo_Item ties it to Item.Id, and Vlor_Id is the choice
	 * code stored with the label.
	 */
	public long Insert_Vlres_Item_Lsta(int Cdgo_Item, int Vlor_Id, String Vlor)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Cdgo_Item"   , Cdgo_Item);
		valoresIniciales.put("Vlor_Id"     , Vlor_Id);
		valoresIniciales.put("Vlor"        , Vlor);
		
		return myDB.insert("Vlres_Item_Lsta", null, valoresIniciales);
	}

	/**
	 * This and the next two methods write the same four columns to three separate working tables;
	 * only the table name differs.
	 */
	public long Insert_Tmp_Actvdad_Item(int id,String item,String gstion, int cdgo_tpo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Id"          , id);
		valoresIniciales.put("Item"        , item);
		valoresIniciales.put("Gstion"      , gstion);
		valoresIniciales.put("Cdgo_Tpo"    , cdgo_tpo);
		
		return myDB.insert("Tmp_Actvdad_Item", null, valoresIniciales);
	}
	
	public long Insert_Tmp_Actvdad_Plntlla_Item(int id,String item,String gstion, int cdgo_tpo)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Id"          , id);
        valoresIniciales.put("Item"        , item);
        valoresIniciales.put("Gstion"      , gstion);
        valoresIniciales.put("Cdgo_Tpo"    , cdgo_tpo);
        
        return myDB.insert("Tmp_Actvdad_Plntlla_Item", null, valoresIniciales);
    }
	
	public long Insert_Tmp_Actvdad_Plntlla_Item_Grpo(int id,String item,String gstion, int cdgo_tpo)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Id"          , id);
        valoresIniciales.put("Item"        , item);
        valoresIniciales.put("Gstion"      , gstion);
        valoresIniciales.put("Cdgo_Tpo"    , cdgo_tpo);
        
        return myDB.insert("Tmp_Actvdad_Plntlla_Item_Grpo", null, valoresIniciales);
    }

	/**
	 * Stores one city with its department code; Cdad_Cdgo is a plain INT, so duplicates are
	 * accepted.
	 */
	public long Insert_Cdad(int cdad_cdgo,String cdad, int Cdgo_Dprtmnto)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Cdad_Cdgo"       , cdad_cdgo);
		valoresIniciales.put("Cdad"            , cdad);
		valoresIniciales.put("Cdgo_Dprtmnto"   , Cdgo_Dprtmnto);
		
		return myDB.insert("Cdad", null, valoresIniciales);
	}
	
	/**
	 * Stores one department; no key, so repeated codes create repeated rows.
	 */
	public long Insert_Dprtmnto(int dprtmnto_cdgo,String dprtmnto)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Dprtmnto_Cdgo" , dprtmnto_cdgo);
		valoresIniciales.put("Dprtmnto"      , dprtmnto);
		
		return myDB.insert("Dprtmnto", null, valoresIniciales);
	}

	/**
	 * Stores a named parameter; Update_Pp_Prmtros later finds it by the same Id.
	 */
	public long Insert_Pp_Prmtros(int id, String prmtro, String vlor)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Id"     , id);
        valoresIniciales.put("Prmtro" , prmtro);
        valoresIniciales.put("Vlor"   , vlor);
        
        return myDB.insert("Pp_Prmtros", null, valoresIniciales);
    }
	
	/**
	 * Stores one distribution entry. Rcbdo, Ejctdo and Glblzdo always start at 0 and Obsrvcnes at
	 * "", so new rows begin unreceived and unsent.
	 */
	public long Insert_Dfsion(int Id_Dfsion, int Cdgo_Prycto, int Cdgo_Tpo_Dfsion, String Dtlle)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Id_Dfsion"      , Id_Dfsion);
        valoresIniciales.put("Cdgo_Tpo_Dfsion", Cdgo_Tpo_Dfsion);
        valoresIniciales.put("Dtlle"          , Dtlle);
        valoresIniciales.put("Rcbdo"          , 0);
        valoresIniciales.put("Ejctdo"         , 0);
        valoresIniciales.put("Obsrvcnes"      , "");
        valoresIniciales.put("Cdgo_Prycto"    , Cdgo_Prycto);
        valoresIniciales.put("Glblzdo"        , 0);
        
        
        return myDB.insert("Dfsion", null, valoresIniciales);
    }
	
	/**
	 * Stores one change record copying answer fields; Fnlzdo and Prcsdo are Strings here because
	 * the Nvddes columns are VARCHAR.
	 */
	public long Insert_Nvddes(int id, String actvdad, String cdgo_prtcpnte, String usrio, int cdgo_prycto, int cdgo_actvdad, int cdgo_item, int cdgo_plntlla, int cnsctvo_plntlla, int glblzdo, String vlor, String otro_cual, String cnsctvo_grpo, String cdgo_blnce, String fnlzdo, String prcsdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Id"              , id);
		valoresIniciales.put("Actvdad"         , actvdad);
		valoresIniciales.put("Cdgo_Prtcpnte"   , cdgo_prtcpnte);
		valoresIniciales.put("Usrio"           , usrio);
		valoresIniciales.put("Cdgo_Prycto"     , cdgo_prycto);
		valoresIniciales.put("Cdgo_Actvdad"    , cdgo_actvdad);
		valoresIniciales.put("Cdgo_Item"       , cdgo_item);
		valoresIniciales.put("Cdgo_Plntlla"    , cdgo_plntlla);
		valoresIniciales.put("Cnsctvo_Plntlla" , cnsctvo_plntlla);
		valoresIniciales.put("Glblzdo"         , glblzdo);
		valoresIniciales.put("Vlor"            , vlor);
		valoresIniciales.put("Otro_Cual"       , otro_cual);
		valoresIniciales.put("Cnsctvo_Grpo"    , cnsctvo_grpo);
		valoresIniciales.put("Cdgo_Blnce"      , cdgo_blnce);
		valoresIniciales.put("Fnlzdo"          , fnlzdo);
		valoresIniciales.put("Prcsdo"          , prcsdo);
		
		return myDB.insert("Nvddes", null, valoresIniciales);
	}

	/**
	 * Changes only Vlor of the parameter with that Id; an unknown Id updates zero rows and nothing
	 * is reported.
	 */
	public void Update_Pp_Prmtros(long id, String vlor)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Vlor", vlor);
        // The long id is concatenated as a numeric literal, so the filter becomes e.g. "Id=7".
        myDB.update("Pp_Prmtros", valoresIniciales, "Id="+id, null);
        
        return;
    }

	

	/**
	 * Runs a complete SQL string and flattens the result: for each row, each column named in cmps
	 * is appended followed by "-->>", and null or empty values become "<<NODATA>>". Example: cmps
	 * {"A","B"}, rows (x, null) and (y, z) give "x-->><<NODATA>>-->>y-->>z-->>".
	 */
	public String Cnsltar(String sentence, String[] cmps)
	{
		String r = "";
		Cursor crsor;
		// No bind arguments are used, so the caller must embed every value in the SQL text.
		crsor = myDB.rawQuery(sentence, null);
		// On an empty result moveToFirst leaves the cursor past the end, the loop never runs, and
		// "" is returned.
		crsor.moveToFirst();
		while(!crsor.isAfterLast())
		{
			for(int i = 0;i<cmps.length;i++)
			{
		        // Callers split on "-->>" and must expect one entry per requested column per row,
		        // in cmps order.
		        if (crsor.getString(crsor.getColumnIndex(cmps[i])) == null || crsor.getString(crsor.getColumnIndex(cmps[i])).equals(""))
		        {
		        	r = r + "<<NODATA>>-->>";
		        }
		        else
		        {
		            r = r + crsor.getString(crsor.getColumnIndex(cmps[i]))+"-->>";
		        }
			}
			
			crsor.moveToNext();
		}
		
		crsor.close();
		
		return r;
	}
	
	/**
	 * Like Cnsltar but appends values without separators and skips null or empty ones. One row "5"
	 * returns "5"; two rows "5" and "7" return "57", so it suits single-value queries.
	 */
	public String Cnsltar_Unco_Vlor(String sentence, String[] cmps)
	{
		String r = "";
		Cursor crsor;
		crsor = myDB.rawQuery(sentence, null);
		crsor.moveToFirst();
		while(!crsor.isAfterLast())
		{
			for(int i = 0;i<cmps.length;i++)
			{
		        if (crsor.getString(crsor.getColumnIndex(cmps[i])) == null || crsor.getString(crsor.getColumnIndex(cmps[i])).equals(""))
		        {
		        	r = r;
		        }
		        else
		        {
		            r = r + crsor.getString(crsor.getColumnIndex(cmps[i]));
		        }
			}
			
			crsor.moveToNext();
		}
		
		crsor.close();
		
		return r;
	}
	
	/**
	 * Runs pullQry and returns the live Cursor positioned before the first row; the caller owns it
	 * and must close it.
	 */
	public Cursor myCrsor(String nmbrePull,String pullQry, String[] cmps)
	{
		return myDB.rawQuery(pullQry, null);
	}

	/**
	 * Sets Fnlzdo to 2 on one Actvdad_Dtos row. The methods that reset Fnlzdo filter with Fnlzdo
	 * <> 2, so this value survives later resets.
	 */
	public void Update_Actvdad_Dtos_Elmnar_Ofcial(long id)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Fnlzdo" , 2);
		
		myDB.beginTransaction();
		myDB.update("Actvdad_Dtos", valoresIniciales, "Id="+id, null);
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}
	
	/**
	 * Same Fnlzdo = 2 marking as above, applied to Actvdad_Dtos_Alt.
	 */
	public void Update_Actvdad_Dtos_Elmnar_Tmpral(long id)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Fnlzdo" , 2);
        
        myDB.beginTransaction();
        myDB.update("Actvdad_Dtos_Alt", valoresIniciales, "Id="+id, null);
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        return;
    }

	/**
	 * Clears Glblzdo to 0 on every Actvdad_Dtos row, since the where clause is null.
	 */
	public void Update_Actvdad_Dtos_No_Enviados()
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , 0);
		
		myDB.beginTransaction();
		myDB.update("Actvdad_Dtos", valoresIniciales, null, null);
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}
	
	/**
	 * Changes an answer's value and Otro_Cual and sets Glblzdo back to 0, so an edited row counts
	 * as unsent again.
	 */
	public void Update_Actvdad_Dtos_Ofcial(long id,String vlor,String otro_cual)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Vlor", vlor);
		valoresIniciales.put("Glblzdo",0);
		valoresIniciales.put("Otro_Cual", otro_cual);
		
        myDB.beginTransaction();
        myDB.update("Actvdad_Dtos", valoresIniciales, "Id="+id, null);
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        return;
	}
	
	/**
	 * Edits one Actvdad_Dtos_Alt answer, then sets Fnlzdo back to 0 for that activity and
	 * participant in both answer tables. Rows with Fnlzdo 2 are left untouched.
	 */
	public void Update_Actvdad_Dtos_Tmpral(long id,String vlor,String otro_cual,String cdgo_actvdad,String cdgo_prtcpnte)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Vlor", vlor);
        valoresIniciales.put("Glblzdo",0);
        valoresIniciales.put("Prcsdo",0);
        valoresIniciales.put("Otro_Cual", otro_cual);
        
        // Each of the three steps commits in its own transaction; unless the caller wraps the call
        // in an outer transaction, a failure in a later step leaves the earlier steps applied.
        myDB.beginTransaction();
        myDB.update("Actvdad_Dtos_Alt", valoresIniciales, "Id="+id, null);
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        // cdgo_actvdad arrives as a String and is bound as text; SQLite's integer affinity on
        // Cdgo_Actvdad still lets a numeric string such as "12" match 12.
        String sqlToEx = "UPDATE Actvdad_Dtos_Alt SET "+ 
                "Fnlzdo = 0 WHERE "+
                "Cdgo_Actvdad = ? AND Cdgo_Prtcpnte = ? AND Fnlzdo <> 2";
        
        myDB.beginTransaction();
        myDB.execSQL(sqlToEx, new Object[]{String.valueOf(cdgo_actvdad), String.valueOf(cdgo_prtcpnte)});
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        
        // Same reset applied to Actvdad_Dtos, so both copies of the participant's answers for that
        // activity show Fnlzdo 0.
        sqlToEx = "UPDATE Actvdad_Dtos SET "+ 
                "Fnlzdo = 0 WHERE "+
                "Cdgo_Actvdad = ? AND Cdgo_Prtcpnte = ? AND Fnlzdo <> 2";
        
        myDB.beginTransaction();
        myDB.execSQL(sqlToEx, new Object[]{String.valueOf(cdgo_actvdad), String.valueOf(cdgo_prtcpnte)});
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        
        return;
    }
	
	/**
	 * Marks one Actvdad_Dtos_Alt row with Prcsdo 1, the same value
	 * Insert_Actvdad_Dtos_Ofcial_Tmpral gives copied rows.
	 */
	public void Update_Actvdad_Dtos_Tmpral_Prcsdo(long id)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Prcsdo", "1");
        
        myDB.beginTransaction();
        myDB.update("Actvdad_Dtos_Alt", valoresIniciales, "Id="+id, null);
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        return;
    }
	
	/**
	 * Updates the alternate value of one multiple-selection answer and resets Glblzdo to 0; no
	 * transaction is opened here.
	 */
	public void Update_Actvdad_Dtos_Mltple(long id,String vlor_Altrno)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Vlor_Altrno", vlor_Altrno);
        valoresIniciales.put("Glblzdo",0);
        myDB.update("Actvdad_Dtos_Mltple", valoresIniciales, "Id="+id, null);
    }
	
	/**
	 * Updates one balance value and resets Glblzdo to 0, again without a transaction of its own.
	 */
	public void Update_Actvdad_Dtos_Blnce(long id,int vlor)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Vlor", vlor);
        valoresIniciales.put("Glblzdo",0);
        myDB.update("Actvdad_Dtos_Blnce", valoresIniciales, "Id="+id, null);
    }

	/**
	 * Sets Fnlzdo for every answer of one activity and participant and clears Glblzdo. Rows
	 * already at Fnlzdo 2 are skipped.
	 */
	public void Update_Actvdad_Dtos_Fnlzdo_Ofcial(int fnlzdo,int cdgo_actvdad,String cdgo_prtcpnte)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Fnlzdo", fnlzdo);
		valoresIniciales.put("Glblzdo", 0);
		
		myDB.beginTransaction();
		// The activity code is concatenated as an int, while the participant is bound as an
		// argument because it is text.
		myDB.update("Actvdad_Dtos", valoresIniciales, "Cdgo_Actvdad="+cdgo_actvdad+" AND Cdgo_Prtcpnte=? AND Fnlzdo <> 2", new String[]{String.valueOf(cdgo_prtcpnte)});
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}
	
	/**
	 * Runs one statement in its own transaction. On an exception the error and the SQL text are
	 * logged, and the transaction ends without being marked successful, so that statement is
	 * rolled back. Inside an outer transaction this also makes the whole outer batch roll back
	 * when it ends.
	 */
	public void Ejctar_SQL(String qry)
    {
        try{
            myDB.beginTransaction();
            myDB.execSQL(qry);
            myDB.setTransactionSuccessful();
            myDB.endTransaction();
        }
        catch(Exception e)
        {
        	Log.v("ICRM_ERROR",e.toString()+":::"+qry);
        	myDB.endTransaction();
        }
        return;
    }

	/**
	 * Sets Glblzdo to the given value for all answers of one activity and participant, with no
	 * Fnlzdo filter, unlike the Fnlzdo updaters.
	 */
	public void Update_Actvdad_Dtos_Envdo_Ofcial(int glblzdo,int cdgo_actvdad,String cdgo_prtcpnte)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo", glblzdo);
		
		myDB.beginTransaction();
		myDB.update("Actvdad_Dtos", valoresIniciales, "Cdgo_Actvdad="+cdgo_actvdad+" AND Cdgo_Prtcpnte=?", new String[]{String.valueOf(cdgo_prtcpnte)});
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}
	
	/**
	 * Same as Update_Actvdad_Dtos_Fnlzdo_Ofcial but on Actvdad_Dtos_Alt.
	 */
	public void Update_Actvdad_Dtos_Fnlzdo_Tmpral(int fnlzdo,int cdgo_actvdad,String cdgo_prtcpnte)
    {
        ContentValues valoresIniciales= new ContentValues();
        valoresIniciales.put("Fnlzdo", fnlzdo);
        valoresIniciales.put("Glblzdo", 0);
        
        myDB.beginTransaction();
        myDB.update("Actvdad_Dtos_Alt", valoresIniciales, "Cdgo_Actvdad="+cdgo_actvdad+" AND Cdgo_Prtcpnte=? AND Fnlzdo <> 2", new String[]{String.valueOf(cdgo_prtcpnte)});
        myDB.setTransactionSuccessful();
        myDB.endTransaction();
        
        return;
    }

	/**
	 * Updates department and Actlzar on every Prtcpnte row with that identification, since
	 * Idntfccion is not unique.
	 */
	public void Update_Prtcpnte_Dprtmnto(String idntfccion,String cdgo_dprtmnto,int actlzar)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Cdgo_Dprtmnto", cdgo_dprtmnto);
		valoresIniciales.put("Actlzar", actlzar);
		
		myDB.update("Prtcpnte", valoresIniciales, "Idntfccion= ?", new String[]{String.valueOf(idntfccion)});
		
		return;
	}

	/**
	 * Same as Update_Prtcpnte_Dprtmnto but for the city code.
	 */
	public void Update_Prtcpnte_Cdad(String idntfccion, String cdgo_cdad,int actlzar)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Cdgo_Cdad", cdgo_cdad);
		valoresIniciales.put("Actlzar", actlzar);
		
		myDB.update("Prtcpnte", valoresIniciales, "Idntfccion= ?", new String[]{String.valueOf(idntfccion)});
		
		return;
	}

	/**
	 * Sets Glblzdo on one Actvdad_Dtos row; the String value lands in an INT column and numeric
	 * text is stored as a number.
	 */
	public void Update_Actvdad(long id,String glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , glblzdo);
		
		myDB.beginTransaction();
		myDB.update("Actvdad_Dtos", valoresIniciales, "Id="+id, null);
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}

	/**
	 * Sets Glblzdo on every row with Id up to and including id. With id 120, rows 1 through 120
	 * are marked in one statement, so ids must grow in send order for this to cover exactly the
	 * rows already sent.
	 */
	public void Update_Actvdad_Enviar(long id,String glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , glblzdo);
		
		myDB.beginTransaction();
		myDB.update("Actvdad_Dtos", valoresIniciales, "Id <= "+id, null);
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}
	
	/**
	 * Same Id <= id range update as Update_Actvdad_Enviar, on Fclzcion, whose Glblzdo column is
	 * VARCHAR.
	 */
	public void Update_Actvdad_Fclzcion(long id,String glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , glblzdo);
		
		myDB.beginTransaction();
		myDB.update("Fclzcion", valoresIniciales, "Id <= "+id, null);
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}

	/**
	 * Sets Glblzdo on one TmySQL row by the Id from Insert_TmySQL.
	 */
	public void Update_TmySQL(long id, int glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , glblzdo);
		
		myDB.update("TmySQL", valoresIniciales, "Id="+id, null);
		
		return;
	}

	/**
	 * Single-row Glblzdo update on Actvdad_Dtos_Mltple, without a transaction.
	 */
	public void Update_Actvdad_Mltple(long id,String glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , glblzdo);
		
		myDB.update("Actvdad_Dtos_Mltple", valoresIniciales, "Id="+id, null);

		return;
	}

	/**
	 * Single-row Glblzdo update on Actvdad_Dtos_Blnce.
	 */
	public void Update_Actvdad_Blnce(long id,String glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , glblzdo);
		
		myDB.update("Actvdad_Dtos_Blnce", valoresIniciales, "Id="+id, null);

		return;
	}
	
	/**
	 * Single-row Glblzdo update on Mltmdia.
	 */
	public void Update_Mltmdia(long id,String glblzdo)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Glblzdo" , glblzdo);
		
		myDB.update("Mltmdia", valoresIniciales, "Id="+id, null);

		return;
	}
	
	/**
	 * Resets Actlzar to 0 for every Prtcpnte row with that identification.
	 */
	public void Update_Prtcpnte_Nvdad(String Idntfccion)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Actlzar" , 0);
		
		myDB.update("Prtcpnte", valoresIniciales, "Idntfccion= ?", new String[]{String.valueOf(Idntfccion)});
		
		return;
	}
	
	/**
	 * Deletes every row of the named table and always returns "". The table name goes straight
	 * into the statement, so it must be one of the tables created in onCreate.
	 */
	public String Elmnar_Full_Tbla(String Nmbre_Tbla)
	{
		myDB.delete(Nmbre_Tbla, null, null);
		
		return "";
	}
	
	/**
	 * Cnd is used as the raw WHERE clause with no bind arguments; a null Cnd deletes every row,
	 * like Elmnar_Full_Tbla.
	 */
	public String Elmnar_Tbla_Rgstro(String Nmbre_Tbla,String Cnd)
    {
        myDB.delete(Nmbre_Tbla, Cnd, null);
        
        return "";
    }

	/**
	 * Sets Cdgo_Prtcpnte on every Actvdad_Dtos_Alt row, with no filter, so the table must hold
	 * only the current participant's answers when this runs.
	 */
	public void Update_Actvdad_Dtos_Idntfccion_Tmpral(String Cdgo_Prtcpnte)
	{
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put("Cdgo_Prtcpnte" , Cdgo_Prtcpnte);
		
		myDB.beginTransaction();
		myDB.update("Actvdad_Dtos_Alt", valoresIniciales, null, null);
		myDB.setTransactionSuccessful();
		myDB.endTransaction();
		
		return;
	}

	/**
	 * Builds picker entries from any table: it selects column id as Id and column vlr as Vlor, and
	 * returns only the Vlor texts. Example: id "Id", vlr "Etnia", tbla "Etnia", cnd "" runs
	 * "SELECT Id AS Id, Etnia AS Vlor FROM Etnia".
	 */
	public List<String> Extraer_Dtos_Bse(String id,String vlr,String tbla,String cnd,boolean slccionar)
	{
		List<String> labels = new ArrayList<>();
		String qry = "SELECT "+id+" AS Id, "+vlr+" AS Vlor FROM "+tbla;
		
		// An empty cnd means no WHERE clause; cnd must not be null because equals is called on it.
		if(!cnd.equals(""))
		{
		    qry = qry +" WHERE "+ cnd;
		}
		
		Cursor crsr = myDB.rawQuery(qry, null);
		
		// With slccionar true the placeholder takes index 0, so each label's list index is one
		// more than its row position.
		if(slccionar)
		{
	        labels.add("<< Seleccionar >>");
		}

		if(crsr.moveToFirst())
		{
			do
			{
				// Index 1 is the Vlor alias; the Id column is selected but not returned.
				labels.add(crsr.getString(1));
			}while(crsr.moveToNext());
		}

		crsr.close();

		return labels;
	}
	
	/**
	 * Same as Extraer_Dtos_Bse but sorted by the value expression.
	 */
	public List<String> Extraer_Dtos_Bse_Ordnar(String id,String vlr,String tbla,String cnd,boolean slccionar)
    {
        List<String> labels = new ArrayList<>();
        String qry = "SELECT "+id+" AS Id, "+vlr+" AS Vlor FROM "+tbla;
        
        if(!cnd.equals(""))
        {
            qry = qry +" WHERE "+ cnd;
        }
        
        // ORDER BY reuses vlr itself, so the sort key is the same expression that feeds the
        // labels.
        qry = qry +" ORDER BY "+vlr;
        
        Cursor crsr = myDB.rawQuery(qry, null);
        
        if(slccionar)
        {
            labels.add("<< Seleccionar >>");
        }

        if(crsr.moveToFirst())
        {
            do
            {
                labels.add(crsr.getString(1));
            }while(crsr.moveToNext());
        }

        crsr.close();

        return labels;
    }
	
	/**
	 * Lists each product once for one identification, sorted by name, after a fixed "<<
	 * Seleccionar >>" entry at index 0.
	 */
	public List<String> Extraer_Dtos_Bse_Ordnar_Intrfaz_2(String identificacion)
    {
        List<String> labels = new ArrayList<>();
        
        // GROUP BY Producto collapses repeated product names into one row, so each name appears
        // once in the list.
        String qry = "SELECT Producto FROM Intrfaz_2 WHERE Identificacion = ? GROUP BY Producto ORDER BY Producto";
        Cursor crsr = myDB.rawQuery(qry, new String[]{String.valueOf(identificacion)});
        labels.add("<< Seleccionar >>");

        if(crsr.moveToFirst())
        {
            do
            {
                labels.add(crsr.getString(0));
            }while(crsr.moveToNext());
        }

        crsr.close();

        return labels;
    }
	
	/**
	 * Reads a Dtos_ table by name and flattens it in Cnsltar's "-->>" format. Nmbre "Grpo" with id
	 * true runs "SELECT Id_Grpo, Grpo FROM Dtos_Grpo", which matches the Dtos_Grpo schema; other
	 * Nmbre values need a Dtos_ table with matching columns.
	 */
	public String Extraer_Dtos_Tbla_Bsca(String Nmbre, boolean id, boolean orden)
	{
		String SQL = "";
		String r = "";
		String Cmps[];
		Cursor crsor;
		
		// With id true each row yields two entries, "Id_"+Nmbre and then Nmbre; otherwise one.
		if(id)
		{
		    Cmps = new  String[]{"Id_"+Nmbre,Nmbre};
			SQL = " SELECT Id_"+Nmbre+", "+Nmbre+" FROM Dtos_"+Nmbre;
		}
		else
		{
			Cmps = new  String[]{Nmbre};
			SQL =  "SELECT "+Nmbre+" FROM Dtos_"+Nmbre;
		}
		
		// Sorting is by the name column, not by the id column.
		if(orden)
		{
			SQL = SQL +" ORDER BY "+Nmbre;
		}
		
		crsor = myDB.rawQuery(SQL, null);
		crsor.moveToFirst();
		while(!crsor.isAfterLast())
		{
			// Each column read sits in its own try, so any exception while reading a column is
			// caught and recorded as "<<NODATA>>". The output then still keeps one entry per
			// column.
			for(int i = 0;i<Cmps.length;i++)
				try{
			        if (crsor.getString(crsor.getColumnIndex(Cmps[i])).equals(null) || crsor.getString(crsor.getColumnIndex(Cmps[i])).equals(""))
			        {
			        	r = r + "<<NODATA>>-->>";
			        }
			        else
			        {
			            r = r + crsor.getString(crsor.getColumnIndex(Cmps[i]))+"-->>";
			        }
				}
			    catch(Exception e)
				{
					r = r + "<<NODATA>>-->>";
				}
			crsor.moveToNext();
		}
		
		crsor.close();
		
		return r;
	}


	/**
	 * Owns schema creation for the file named by Db_Nmbre at version Db_Vrsion. It is static, so
	 * it holds no reference to the outer instance.
	 */
	private static class DbHelper extends SQLiteOpenHelper
	{

		/**
		 * The null argument selects the default cursor factory.
		 */
		public DbHelper(Context ctx)
        {
            super(ctx, Db_Nmbre, null, Db_Vrsion);
        }

		/**
		 * Every table is created with IF NOT EXISTS, so running this again on an existing file
		 * only adds the missing tables and leaves data and existing columns untouched.
		 */
		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// Every column below is NOT NULL with a DEFAULT, so a column left out of an insert
			// takes its default, while an explicit null fails the insert.
			db.execSQL("CREATE TABLE IF NOT EXISTS GPSLOCATTOR (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Pp_Prmtro VARCHAR(100) NOT NULL DEFAULT ''"+
					", Prmtro_Vlor VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Grpo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Usrio (Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Cntrsna VARCHAR(50) NOT NULL DEFAULT ''"+
					", Cdgo_Trcro VARCHAR(20) NOT NULL DEFAULT ''"+
					", Trcro VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Prycto VARCHAR(20) NOT NULL DEFAULT ''"+
					", Cdgo_Grpo_Trbjo VARCHAR(20) NOT NULL DEFAULT ''"+
					", BASE64_Imgen VARCHAR(10000) NOT NULL DEFAULT ''"+
					", Agnte VARCHAR(100) NOT NULL DEFAULT ''"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					", Cdgo_Grpo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Prycto (Id_Prycto INT NOT NULL DEFAULT 0"+
					", Prycto VARCHAR(100) NOT NULL DEFAULT ''"+
					", Rqre_Lclzcion INT NOT NULL DEFAULT 0"+
					", Rqre_Sclzcion INT NOT NULL DEFAULT 0"+
					", Aplca INT NOT NULL DEFAULT 0"+
					", Cdgo_Tpo_Asgncion_Encbzdos INT NOT NULL DEFAULT 0"+
					", Prncpal INT NOT NULL DEFAULT 0"+
					", Prmte_Crear_Prtcpntes_Mvil INT NOT NULL DEFAULT 0"+
					")");
			// Tables keyed by Id INTEGER PRIMARY KEY AUTOINCREMENT reject a repeated explicit Id.
			// Tables without a key, such as Usrio, Prycto and Prtcpnte, accept duplicates.
			db.execSQL("CREATE TABLE IF NOT EXISTS Actvdad (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Actvdad VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Prycto INT NOT NULL DEFAULT 0"+
					", Pscion INT NOT NULL DEFAULT 0"+
					", Cdgo_Encbzdo INT NOT NULL DEFAULT 0"+
					", Actvo INT NOT NULL DEFAULT 0"+
					", Imgen_Splash VARCHAR(10000) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Encbzdo (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Encbzdo VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Plntlla (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Cdgo_Prycto INT NOT NULL DEFAULT 0"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Pull INT NOT NULL DEFAULT 0"+
					", Nmbre_Pull VARCHAR(100) NOT NULL DEFAULT ''"+
					", Pscion INT NOT NULL DEFAULT 0"+
					", Pulls INT NOT NULL DEFAULT 0"+
					", Smar_Cmpos INT NOT NULL DEFAULT 0"+
					", Frmla VARCHAR(500) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Item (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Cdgo_Prycto INT NOT NULL DEFAULT 0"+
					", Item VARCHAR(500) NOT NULL DEFAULT ''"+
					", Txto_Ayda VARCHAR(500) NOT NULL DEFAULT ''"+
					", Pscion INT NOT NULL DEFAULT 0"+
					", Cdgo_Tpo INT NOT NULL DEFAULT 0"+
					", Dfcto VARCHAR(100) NOT NULL DEFAULT ''"+
					", Rqrdo INT NOT NULL DEFAULT 0"+
					", Incluir_Otro_Cual INT NOT NULL DEFAULT 0"+
					", Cdgo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Idntfcdor_Dtos INT NOT NULL DEFAULT 0"+
					", Cdgo_Item_Insrtar_Altrno INT NOT NULL DEFAULT 0"+
					", Cdgo_Plntlla_Insrtar_Altrno INT NOT NULL DEFAULT 0"+
					", Cnsctvo_Plntlla_Insrtar_Altrno INT NOT NULL DEFAULT 0"+
					", Auto_Clclar_Edad INT NOT NULL DEFAULT 0"+
					", Cdgo_Item_Bse_Clclo_Edad INT NOT NULL DEFAULT 0"+
					", Prmte_Mnres_Edad INT NOT NULL DEFAULT 0"+
					", Mxmo_Slccion INT NOT NULL DEFAULT 0"+
					", Ttlzar INT NOT NULL DEFAULT 0"+
					", Mnmo_Slccion INT NOT NULL DEFAULT 0"+
					", Grpo INT NOT NULL DEFAULT 0"+
					", Cdgo_Tpo_Grpo INT NOT NULL DEFAULT 0"+
					", Cdgo_Grpo INT NOT NULL DEFAULT 0"+
					", Cdgo_Item_Ttlzar INT NOT NULL DEFAULT 0"+
					", Cdgo_Item_Mstrar INT NOT NULL DEFAULT 0"+
					", Oprdor_Artmtco INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Dpndncias (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Cdgo_Tpo_Dpndncia INT NOT NULL DEFAULT 0"+
					", Cdgo_Item INT NOT NULL DEFAULT 0"+
					", Cdgo_Item_Dpndncia INT NOT NULL DEFAULT 0"+
					", Cdgo_Rgla_Vldcion INT NOT NULL DEFAULT 0"+
					", Vsble INT NOT NULL DEFAULT 0"+
					", Vldcion VARCHAR(500) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Vlres_Item_Lsta (Cdgo_Item INT NOT NULL DEFAULT 0"+
					", Vlor_Id INT NOT NULL DEFAULT 0"+
					", Vlor VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Dtos_Grpo (Id_Grpo INT NOT NULL DEFAULT 0"+
					", Grpo VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Tpo_Fmlias_Admnstrar VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Tpo_Fmlias_Admnstrar_Cmpsto VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cmpo_Fltro_Actvddes VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Vrsion (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Vrsion VARCHAR(20) NOT NULL DEFAULT ''"+
					", Actual INT NOT NULL DEFAULT 0"+
					", Actva INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Batch (Id_Batch INT NOT NULL DEFAULT 0"+
					", Cmndo VARCHAR(100) NOT NULL DEFAULT ''"+
					", SQL VARCHAR(4000) NOT NULL DEFAULT ''"+
					", Cdgo_Prycto INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Dfsion (Id_Dfsion INT NOT NULL DEFAULT 0"+
					", Cdgo_Prycto INT NOT NULL DEFAULT 0"+
					", Cdgo_Tpo_Dfsion INT NOT NULL DEFAULT 0"+
					", Dtlle VARCHAR(4000) NOT NULL DEFAULT ''"+
					", Rcbdo INT NOT NULL DEFAULT 0"+
					", Ejctdo INT NOT NULL DEFAULT 0"+
					", Obsrvcnes VARCHAR(500) NOT NULL DEFAULT ''"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Pp_Prmtros (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Prmtro VARCHAR(100) NOT NULL DEFAULT ''"+
					", Vlor VARCHAR(500) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Pblo (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Pblo VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Rsgrdo (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Rsgrdo VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Cnsjo_Cmntrio (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Cnsjo_Cmntrio VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Cmndad (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Cmndad VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Cmndad_Afro (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Cmndad_Afro VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Etnia (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Etnia VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Gnro (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Gnro VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Zna (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Zna VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Tpo_Idntfccion (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Tpo_Idntfccion VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS SiNo (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", SiNo VARCHAR(10) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Dprtmnto (Dprtmnto_Cdgo INT NOT NULL DEFAULT 0"+
					", Dprtmnto VARCHAR(100) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Cdad (Cdad_Cdgo INT NOT NULL DEFAULT 0"+
					", Cdad VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Dprtmnto INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Prtcpnte (Idntfccion VARCHAR(20) NOT NULL DEFAULT ''"+
					", Nmbre VARCHAR(200) NOT NULL DEFAULT ''"+
					", Drccion VARCHAR(200) NOT NULL DEFAULT ''"+
					", Tlfno_Fjo VARCHAR(20) NOT NULL DEFAULT ''"+
					", Tlfno_Mvil VARCHAR(20) NOT NULL DEFAULT ''"+
					", Cuf VARCHAR(20) NOT NULL DEFAULT ''"+
					", Nmbre1 VARCHAR(50) NOT NULL DEFAULT ''"+
					", Nmbre2 VARCHAR(50) NOT NULL DEFAULT ''"+
					", Aplldo1 VARCHAR(50) NOT NULL DEFAULT ''"+
					", Aplldo2 VARCHAR(50) NOT NULL DEFAULT ''"+
					", Cdgo_Dprtmnto VARCHAR(10) NOT NULL DEFAULT ''"+
					", Cdgo_Cdad VARCHAR(10) NOT NULL DEFAULT ''"+
					", Crrgmnto VARCHAR(100) NOT NULL DEFAULT ''"+
					", Vrda VARCHAR(100) NOT NULL DEFAULT ''"+
					", Brrio VARCHAR(100) NOT NULL DEFAULT ''"+
					", Otro_Tlfno VARCHAR(20) NOT NULL DEFAULT ''"+
					", Actlzar INT NOT NULL DEFAULT 0"+
					", Cdgo_Cmndad INT NOT NULL DEFAULT 0"+
					", Cdgo_Rsgrdo INT NOT NULL DEFAULT 0"+
					", Cdgo_Pblo INT NOT NULL DEFAULT 0"+
					", Cdgo_Cnsjo_Cmntrio INT NOT NULL DEFAULT 0"+
					", Cdgo_Cmndad_Afro INT NOT NULL DEFAULT 0"+
					", Cdgo_Etnia INT NOT NULL DEFAULT 0"+
					", Cdgo_Gnro INT NOT NULL DEFAULT 0"+
					", Cdgo_Sxo VARCHAR(10) NOT NULL DEFAULT ''"+
					")");
			// Actvdad_Dtos and Actvdad_Dtos_Alt share the same columns in the same order except
			// for Prcsdo, which is only in the second. Insert_Actvdad_Dtos_Ofcial_Tmpral relies on
			// that to copy rows between them.
			db.execSQL("CREATE TABLE IF NOT EXISTS Actvdad_Dtos (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Fnlzdo INT NOT NULL DEFAULT 0"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					", Gstion INT NOT NULL DEFAULT 0"+
					", Cdgo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Cnsctvo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Item INT NOT NULL DEFAULT 0"+
					", Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Vlor VARCHAR(4000) NOT NULL DEFAULT ''"+
					", Otro_Cual VARCHAR(500) NOT NULL DEFAULT ''"+
					", Cnsctvo_Grpo VARCHAR(20) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Actvdad_Dtos_Alt (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Fnlzdo INT NOT NULL DEFAULT 0"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					", Gstion INT NOT NULL DEFAULT 0"+
					", Cdgo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Cnsctvo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Item INT NOT NULL DEFAULT 0"+
					", Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Vlor VARCHAR(4000) NOT NULL DEFAULT ''"+
					", Otro_Cual VARCHAR(500) NOT NULL DEFAULT ''"+
					", Cnsctvo_Grpo VARCHAR(20) NOT NULL DEFAULT ''"+
					", Prcsdo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Actvdad_Dtos_Mltple (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Fnlzdo INT NOT NULL DEFAULT 0"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					", Gstion INT NOT NULL DEFAULT 0"+
					", Cdgo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Cnsctvo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Item INT NOT NULL DEFAULT 0"+
					", Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Vlor_Slccion VARCHAR(500) NOT NULL DEFAULT ''"+
					", Vlor_Altrno VARCHAR(500) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Actvdad_Dtos_Blnce (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Fnlzdo INT NOT NULL DEFAULT 0"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					", Gstion INT NOT NULL DEFAULT 0"+
					", Cdgo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Cnsctvo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cdgo_Item INT NOT NULL DEFAULT 0"+
					", Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Cdgo_Blnce VARCHAR(20) NOT NULL DEFAULT ''"+
					", Vlor INT NOT NULL DEFAULT 0"+
					")");
			// Run_At_Server has no id column, so its rows can only be updated or deleted by
			// matching values.
			db.execSQL("CREATE TABLE IF NOT EXISTS Run_At_Server (Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Cdgo_Tpo INT NOT NULL DEFAULT 0"+
					", Cdgo_Fmlia VARCHAR(20) NOT NULL DEFAULT ''"+
					", Idntfccion VARCHAR(20) NOT NULL DEFAULT ''"+
					", Cdgo_Brrio INT NOT NULL DEFAULT 0"+
					", Cdgo_Grpo_Trbjo INT NOT NULL DEFAULT 0"+
					", Cdgo_Tpo_Fmlia VARCHAR(20) NOT NULL DEFAULT ''"+
					", Idntfccion_Nva VARCHAR(20) NOT NULL DEFAULT ''"+
					", Ubcar_Cdgo_Pscion INT NOT NULL DEFAULT 0"+
					", Ubcar_Cdgo_Fmlia VARCHAR(20) NOT NULL DEFAULT ''"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS TmySQL (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Fcha_Instrccion VARCHAR(30) NOT NULL DEFAULT ''"+
					", Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Cdgo_Prycto INT NOT NULL DEFAULT 0"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Instrccion VARCHAR(4000) NOT NULL DEFAULT ''"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Nvddes (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Actvdad VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Cdgo_Prycto INT NOT NULL DEFAULT 0"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Cdgo_Item INT NOT NULL DEFAULT 0"+
					", Cdgo_Plntlla INT NOT NULL DEFAULT 0"+
					", Cnsctvo_Plntlla INT NOT NULL DEFAULT 0"+
					", Glblzdo INT NOT NULL DEFAULT 0"+
					", Vlor VARCHAR(4000) NOT NULL DEFAULT ''"+
					", Otro_Cual VARCHAR(500) NOT NULL DEFAULT ''"+
					", Cnsctvo_Grpo VARCHAR(20) NOT NULL DEFAULT ''"+
					", Cdgo_Blnce VARCHAR(20) NOT NULL DEFAULT ''"+
					", Fnlzdo VARCHAR(10) NOT NULL DEFAULT ''"+
					", Prcsdo VARCHAR(10) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Lclzcion (Glblzdo INT NOT NULL DEFAULT 0"+
					", Usrio VARCHAR(50) NOT NULL DEFAULT ''"+
					", Fcha VARCHAR(30) NOT NULL DEFAULT ''"+
					", Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Cdgo_Tpo_Lclzcion INT NOT NULL DEFAULT 0"+
					", Obsrvcnes VARCHAR(500) NOT NULL DEFAULT ''"+
					", Lclzdo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Fclzcion (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Glblzdo VARCHAR(10) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Mltmdia (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Glblzdo VARCHAR(10) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Tmp_Actvddes (Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					", Actvdad VARCHAR(100) NOT NULL DEFAULT ''"+
					", Fnlzdo VARCHAR(10) NOT NULL DEFAULT ''"+
					", Glblzdo VARCHAR(10) NOT NULL DEFAULT ''"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Tmp_Actvdad_Item (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Item VARCHAR(500) NOT NULL DEFAULT ''"+
					", Gstion VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Tpo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Tmp_Actvdad_Plntlla_Item (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Item VARCHAR(500) NOT NULL DEFAULT ''"+
					", Gstion VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Tpo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Tmp_Actvdad_Plntlla_Item_Grpo (Id INTEGER PRIMARY KEY AUTOINCREMENT"+
					", Item VARCHAR(500) NOT NULL DEFAULT ''"+
					", Gstion VARCHAR(100) NOT NULL DEFAULT ''"+
					", Cdgo_Tpo INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS CmprcionP (Cdgo_Prtcpnte VARCHAR(20) NOT NULL DEFAULT ''"+
					", Cdgo_Actvdad INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Intrfaz_1 (identificacion VARCHAR(20) NOT NULL DEFAULT ''"+
					", codigo_producto VARCHAR(20) NOT NULL DEFAULT ''"+
					", producto VARCHAR(200) NOT NULL DEFAULT ''"+
					", valor_unitario_orden INT NOT NULL DEFAULT 0"+
					")");
			db.execSQL("CREATE TABLE IF NOT EXISTS Intrfaz_2 (Identificador VARCHAR(20) NOT NULL DEFAULT ''"+
					", Identificacion VARCHAR(20) NOT NULL DEFAULT ''"+
					", Codigo_Interno VARCHAR(20) NOT NULL DEFAULT ''"+
					", Codigo_Producto VARCHAR(20) NOT NULL DEFAULT ''"+
					", Producto VARCHAR(200) NOT NULL DEFAULT ''"+
					", Cntdad_Cmprda REAL NOT NULL DEFAULT 0"+
					")");
		}

		/**
		 * Upgrade only re-runs onCreate. Because of IF NOT EXISTS, new tables appear after raising
		 * Db_Vrsion, but columns added to an existing CREATE TABLE do not reach installed
		 * databases.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
		    onCreate(db);
		}

	}
}
