/*
 * Exercises Icrm_SQLITE against a Robolectric application context, one test per group of tables:
 * rows are written through the class's Insert, Update and Elmnar methods and then read back
 * through Cnsltar and the list extractors. Each test starts from the fresh instance opened in
 * abrir and closed in crrar. Most assertions compare one flat string, where Cnsltar writes every
 * requested column of every row followed by "-->>" and shows empty or null values as "<<NODATA>>".
 * Expected strings therefore depend on both the ORDER BY clause and the order of the column names
 * passed.
 */
package com.alvatec.locattor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Robolectric supplies the Android SQLite and application context, so these tests run on the JVM
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class Icrm_SQLITETest
{
	/**
	 * Set anew before every test; the expected values assume empty tables whose autoincrement Ids
	 * start at 1, which is why tests can hard-code Ids such as 2 or 4.
	 */
	private Icrm_SQLITE db;

	@Before
	public void abrir() throws Exception
	{
		// Db_Abrir returns the instance itself, which lets construction and opening be chained
		// into one assignment.
		db = new Icrm_SQLITE(RuntimeEnvironment.getApplication()).Db_Abrir();
	}

	@After
	public void crrar()
	{
		db.Db_Crrar();
	}

	@Test
	public void transaccion_Persiste_Tras_Reabrir() throws Exception
	{
		// Rows written between begin and end must still be present after Db_Crrar and Db_Abrir on
		// the same object; the reopened handle is the one crrar closes later.
		db.Icrm_My_Begin_Transaction();
		db.Ejctar_SQL("INSERT INTO GPSLOCATTOR (Pp_Prmtro, Prmtro_Vlor, Cdgo_Grpo) VALUES ('Url', 'srv', 1)");
		db.Ejctar_SQL("INSERT INTO GPSLOCATTOR (Pp_Prmtro, Prmtro_Vlor, Cdgo_Grpo) VALUES ('Pto', '', 2)");
		db.Icrm_My_End_Transaction();
		db.Db_Crrar();
		db.Db_Abrir();

		// The empty Prmtro_Vlor of the second row comes back as "<<NODATA>>", so the expected
		// string has three fields per row in Id order.
		assertEquals("Url-->>srv-->>1-->>Pto-->><<NODATA>>-->>2-->>",
				cn("SELECT * FROM GPSLOCATTOR ORDER BY Id", "Pp_Prmtro", "Prmtro_Vlor", "Cdgo_Grpo"));
	}

	/**
	 * Thin wrapper that keeps the long expected-string assertions short.
	 */
	private String cn(String sql, String... cmps)
	{
		return db.Cnsltar(sql, cmps);
	}

	/**
	 * Reads only the Glblzdo column in Id order, e.g. "1-->>0-->>" means row 1 is marked and row 2
	 * is not.
	 */
	private String glb(String tbla)
	{
		return cn("SELECT Glblzdo FROM "+tbla+" ORDER BY Id", "Glblzdo");
	}

	@Test
	public void usrios() throws Exception
	{
		db.Insert_Usrio("ana", "c1", "10", "Ana Paz", "7", "3", "", "AG1", 0, 2);
		db.Insert_Usrio("luis", "c2", "11", "Luis Gil", "7", "3", "aGk=", "AG2", 1, 4);

		// Shows where the positional arguments land: the fourth goes to Trcro, the seventh to
		// BASE64_Imgen (empty becomes "<<NODATA>>"), the ninth to Glblzdo and the tenth to
		// Cdgo_Grpo.
		assertEquals("ana-->>c1-->>Ana Paz-->><<NODATA>>-->>0-->>2-->>luis-->>c2-->>Luis Gil-->>aGk=-->>1-->>4-->>",
				cn("SELECT * FROM Usrio ORDER BY Usrio", "Usrio", "Cntrsna", "Trcro", "BASE64_Imgen", "Glblzdo", "Cdgo_Grpo"));
	}

	@Test
	public void dfncion_Frmlrios() throws Exception
	{
		db.Insert_Prycto(7, "Censo", 1, 0, 1, 2, 1, 1);
		db.Insert_Prycto(8, "Salud", 0, 1, 1, 2, 0, 0);
		db.Insert_Encbzdo(20, "Datos");
		db.Insert_Encbzdo(21, "Cierre");
		db.Insert_Actvdad(10, "Hogar", 7, 1, 20, 1, "img");
		// This five-argument overload is expected to leave Actvo at 0 and Imgen_Splash empty,
		// unlike the seven-argument call above.
		db.Insert_Actvdad(11, "Visita", 8, 2, 21);
		db.Insert_Plntlla(30, 7, 10, 1, "Miembros", 1, 3, 0, "");
		db.Insert_Plntlla(31, 8, 11, 0, "", 2, 0, 1, "A+B");
		db.Insert_Item(100, 10, 7, "Nombre", "Ayuda", 1, 1, "", 1, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		db.Insert_Item(101, 11, 8, "Edad", "", 2, 2, "0", 0, 1, 31, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 3);
		db.Insert_Dpndncia(1, 1, 100, 101, 2, 1, "> 0");
		db.Insert_Dpndncia(2, 2, 101, 100, 3, 0, "");
		db.Insert_Vlres_Item_Lsta(101, 1, "Si");
		db.Insert_Vlres_Item_Lsta(101, 2, "No");
		db.Insert_Vrsion(1, "1.0", 0, 0);
		db.Insert_Vrsion(2, "1.1", 1, 1);
		db.Insert_Batch(1, "DEL", "DELETE FROM Item", 7);
		db.Insert_Batch(2, "UPD", "UPDATE Item SET Rqrdo = 1", 8);
		db.Insert_Dfsion(1, 7, 2, "Aviso");
		db.Insert_Dfsion(2, 8, 1, "Otro");

		// The join by project and header codes checks that Actvdad rows 10 and 11 link to projects
		// 7 and 8 and to headers 20 and 21.
		assertEquals("Censo-->>Hogar-->>Datos-->>1-->>img-->>Salud-->>Visita-->>Cierre-->>0-->><<NODATA>>-->>",
				cn("SELECT * FROM Actvdad a JOIN Prycto p ON p.Id_Prycto = a.Cdgo_Prycto JOIN Encbzdo e ON e.Id = a.Cdgo_Encbzdo ORDER BY a.Id",
						"Prycto", "Actvdad", "Encbzdo", "Actvo", "Imgen_Splash"));
		// The fourth argument of Insert_Prycto is what ends up in Rqre_Sclzcion: 0 for project 7
		// and 1 for project 8.
		assertEquals("0-->>1-->>", cn("SELECT * FROM Prycto ORDER BY Id_Prycto", "Rqre_Sclzcion"));
		assertEquals("Miembros-->>3-->><<NODATA>>-->><<NODATA>>-->>0-->>A+B-->>",
				cn("SELECT * FROM Plntlla ORDER BY Id", "Nmbre_Pull", "Pulls", "Frmla"));
		assertEquals("Nombre-->>30-->>0-->>Edad-->>31-->>3-->>",
				cn("SELECT * FROM Item ORDER BY Id", "Item", "Cdgo_Plntlla", "Oprdor_Artmtco"));
		assertEquals("101-->>> 0-->>100-->><<NODATA>>-->>", cn("SELECT * FROM Dpndncias ORDER BY Id", "Cdgo_Item_Dpndncia", "Vldcion"));
		assertEquals("Si-->>No-->>", cn("SELECT * FROM Vlres_Item_Lsta WHERE Cdgo_Item = 101 ORDER BY Vlor_Id", "Vlor"));
		// Only version "1.1" was inserted with Actual 1, so the filter must return exactly one
		// row.
		assertEquals("1.1-->>", cn("SELECT * FROM Vrsion WHERE Actual = 1", "Vrsion"));
		assertEquals("DEL-->>DELETE FROM Item-->>UPD-->>UPDATE Item SET Rqrdo = 1-->>", cn("SELECT * FROM Batch ORDER BY Id_Batch", "Cmndo", "SQL"));
		// Rcbdo is expected to be 0 for both rows, whatever the third Insert_Dfsion argument was.
		assertEquals("7-->>Aviso-->>0-->>8-->>Otro-->>0-->>", cn("SELECT * FROM Dfsion ORDER BY Id_Dfsion", "Cdgo_Prycto", "Dtlle", "Rcbdo"));
	}

	@Test
	public void prmtros() throws Exception
	{
		db.Insert_Pp_Prmtros(1, "Url", "srv");
		db.Insert_Pp_Prmtros(2, "Pto", "80");
		// The update targets the row by Id 2 and replaces only its value, leaving "Url" untouched.
		db.Update_Pp_Prmtros(2, "8080");

		assertEquals("Url-->>srv-->>Pto-->>8080-->>", cn("SELECT * FROM Pp_Prmtros ORDER BY Id", "Prmtro", "Vlor"));
	}

	@Test
	public void lstas() throws Exception
	{
		db.Insert_Pblo(1, "Uno");           db.Insert_Pblo(2, "Dos");
		db.Insert_Rsgrdo(1, "Uno");         db.Insert_Rsgrdo(2, "Dos");
		db.Insert_Cnsjo_Cmntrio(1, "Uno");  db.Insert_Cnsjo_Cmntrio(2, "Dos");
		db.Insert_Cmndad(1, "Uno");         db.Insert_Cmndad(2, "Dos");
		db.Insert_Cmndad_Afro(1, "Uno");    db.Insert_Cmndad_Afro(2, "Dos");
		db.Insert_Etnia(1, "Uno");          db.Insert_Etnia(2, "Dos");
		db.Insert_Gnro(1, "Uno");           db.Insert_Gnro(2, "Dos");
		db.Insert_Zna(1, "Uno");            db.Insert_Zna(2, "Dos");
		db.Insert_Tpo_Idntfccion(1, "Uno"); db.Insert_Tpo_Idntfccion(2, "Dos");
		db.Insert_SiNo(1, "Uno");           db.Insert_SiNo(2, "Dos");
		for(String t : new String[]{"Pblo", "Rsgrdo", "Cnsjo_Cmntrio", "Cmndad", "Cmndad_Afro", "Etnia", "Gnro", "Zna", "Tpo_Idntfccion", "SiNo"})
		{
			// Extraer_Dtos_Bse returns the value column in key order ("Uno" for Id 1, then "Dos"),
			// while the _Ordnar variant sorts by the value text, giving "Dos" before "Uno".
			assertEquals(t, Arrays.asList("Uno", "Dos"), db.Extraer_Dtos_Bse("Id", t, t, "", false));
			assertEquals(t, Arrays.asList("Dos", "Uno"), db.Extraer_Dtos_Bse_Ordnar("Id", t, t, "", false));
		}

		db.Insert_Dprtmnto(19, "Cauca");
		db.Insert_Dprtmnto(76, "Valle");
		db.Insert_Cdad(19001, "Popayan", 19);
		db.Insert_Cdad(19256, "El Tambo", 19);
		db.Insert_Cdad(76001, "Cali", 76);
		assertEquals(Arrays.asList("Cauca", "Valle"), db.Extraer_Dtos_Bse("Dprtmnto_Cdgo", "Dprtmnto", "Dprtmnto", "", false));
		// The where clause drops Cali (department 76). The true flag puts "<< Seleccionar >>"
		// first, and the rest follow code order 19001 then 19256.
		assertEquals(Arrays.asList("<< Seleccionar >>", "Popayan", "El Tambo"), db.Extraer_Dtos_Bse("Cdad_Cdgo", "Cdad", "Cdad", "Cdgo_Dprtmnto = 19", true));
		// The same filter sorted by name puts "El Tambo" before "Popayan", the reverse of the code
		// order above.
		assertEquals(Arrays.asList("<< Seleccionar >>", "El Tambo", "Popayan"), db.Extraer_Dtos_Bse_Ordnar("Cdad_Cdgo", "Cdad", "Cdad", "Cdgo_Dprtmnto = 19", true));

		// Group 2 is inserted before group 1 so that the two extraction modes below can be told
		// apart by order.
		db.Insert_Dtos_Grpo(2, "Vecinos", "1", "1,2", "Cdgo");
		db.Insert_Dtos_Grpo(1, "Familia", "", "", "");
		// With both flags true the result holds code and name pairs ordered by code; with both
		// false it holds only names, "Vecinos" first.
		assertEquals("1-->>Familia-->>2-->>Vecinos-->>", db.Extraer_Dtos_Tbla_Bsca("Grpo", true, true));
		assertEquals("Vecinos-->>Familia-->>", db.Extraer_Dtos_Tbla_Bsca("Grpo", false, false));
	}

	@Test
	public void prtcpntes() throws Exception
	{
		db.Insert_Prtcpnte("1061", "Ana Paz", "Cra 1", "", "3001", "", "Ana", "", "Paz", "", "19", "19001", "", "", "Centro", "", 0, 1, 2, 3, 4, 5, 6, 1, "F");
		db.Insert_Prtcpnte("1062", "Luis Gil", "Cll 2", "", "3002", "", "Luis", "", "Gil", "", "19", "19001", "", "", "Norte", "", 1, 0, 0, 0, 0, 0, 0, 2, "M");
		// The trailing 1 is expected to show up as Actlzar 1 for participant 1061, alongside the
		// new department and city codes.
		db.Update_Prtcpnte_Dprtmnto("1061", "76", 1);
		db.Update_Prtcpnte_Cdad("1061", "76001", 1);
		// Participant 1062 is expected to end with Actlzar 0 after this call.
		db.Update_Prtcpnte_Nvdad("1062");

		assertEquals("1061-->>Ana Paz-->>76-->>76001-->>1-->>6-->>F-->>1062-->>Luis Gil-->>19-->>19001-->>0-->>0-->>M-->>",
				cn("SELECT * FROM Prtcpnte ORDER BY Idntfccion", "Idntfccion", "Nmbre", "Cdgo_Dprtmnto", "Cdgo_Cdad", "Actlzar", "Cdgo_Etnia", "Cdgo_Sxo"));
	}

	@Test
	public void rspstas_Ofcial() throws Exception
	{
		long a = db.Insert_Actvdad_Dtos_Ofcial(0, 0, 1, 30, 10, 1, 100, "1061", "ana", "Ana", "", "1");
		long b = db.Insert_Actvdad_Dtos_Ofcial(0, 1, 1, 30, 10, 1, 101, "1061", "ana", "Si", "", "1");
		db.Insert_Actvdad_Dtos_Ofcial(0, 0, 1, 30, 10, 1, 100, "1062", "ana", "Luis", "", "1");
		db.Update_Actvdad_Dtos_Ofcial(a, "Ana Maria", "x");
		// Removal does not delete the row: row b keeps its value and gets Fnlzdo 2.
		db.Update_Actvdad_Dtos_Elmnar_Ofcial(b);
		// Finalising 1061's answers sets row a to Fnlzdo 1 but leaves the removed row b at 2, and
		// the 1062 row stays at 0.
		db.Update_Actvdad_Dtos_Fnlzdo_Ofcial(1, 10, "1061");
		db.Update_Actvdad_Dtos_Envdo_Ofcial(1, 10, "1061");

		assertEquals("Ana Maria-->>x-->>1-->>1-->>Si-->><<NODATA>>-->>2-->>1-->>Luis-->><<NODATA>>-->>0-->>0-->>",
				cn("SELECT * FROM Actvdad_Dtos ORDER BY Id", "Vlor", "Otro_Cual", "Fnlzdo", "Glblzdo"));
		// Resets Glblzdo on every row, including the two that Envdo had marked for 1061.
		db.Update_Actvdad_Dtos_No_Enviados();
		assertEquals("0-->>0-->>0-->>", glb("Actvdad_Dtos"));
	}

	@Test
	public void rspstas_Brrdor() throws Exception
	{
		db.Insert_Actvdad_Dtos_Ofcial(1, 0, 1, 30, 10, 1, 100, "1061", "ana", "Ana", "", "1");
		db.Insert_Actvdad_Dtos_Ofcial(1, 0, 1, 30, 10, 1, 101, "1061", "ana", "Si", "", "1");
		db.Insert_Actvdad_Dtos_Ofcial(1, 0, 1, 30, 10, 1, 100, "1062", "ana", "Luis", "", "1");
		// Copies only participant 1061's official answers into Actvdad_Dtos_Alt, so the 1062 row
		// is absent, and each copy has Prcsdo 1.
		assertTrue(db.Insert_Actvdad_Dtos_Ofcial_Tmpral("1061"));
		assertEquals("1061-->>100-->>Ana-->>1-->>1061-->>101-->>Si-->>1-->>",
				cn("SELECT * FROM Actvdad_Dtos_Alt ORDER BY Id", "Cdgo_Prtcpnte", "Cdgo_Item", "Vlor", "Prcsdo"));

		long t = db.Insert_Actvdad_Dtos_Tmpral(1, 0, 1, 30, 10, 1, 102, "1061", "ana", "30", "", "1");
		db.Update_Actvdad_Dtos_Elmnar_Tmpral(2);
		db.Update_Actvdad_Dtos_Tmpral(1, "Ana Maria", "", "10", "1061");
		// Both tables are checked after the removal and the edit, so each must keep its own Fnlzdo
		// values: the removal marker 2 appears only in the copy.
		assertEquals("0-->>0-->>1-->>", cn("SELECT * FROM Actvdad_Dtos ORDER BY Id", "Fnlzdo"));
		assertEquals("0-->>2-->>0-->>", cn("SELECT * FROM Actvdad_Dtos_Alt ORDER BY Id", "Fnlzdo"));
		db.Update_Actvdad_Dtos_Fnlzdo_Tmpral(1, 10, "1061");
		db.Update_Actvdad_Dtos_Tmpral_Prcsdo(t);
		db.Update_Actvdad_Dtos_Idntfccion_Tmpral("1099");

		// Worked result: every copied row now carries 1099. Row 1 has the edited value and Prcsdo
		// reset from 1 to 0, row 2 keeps its removal marker 2 through finalisation, and row 3, the
		// draft insert, has Prcsdo 1 from Tmpral_Prcsdo.
		assertEquals("1099-->>Ana Maria-->>1-->>0-->>1099-->>Si-->>2-->>1-->>1099-->>30-->>1-->>1-->>",
				cn("SELECT * FROM Actvdad_Dtos_Alt ORDER BY Id", "Cdgo_Prtcpnte", "Vlor", "Fnlzdo", "Prcsdo"));
	}

	@Test
	public void rspstas_Mltple_Blnce() throws Exception
	{
		db.Insert_Actvdad_Dtos_Mltple(1, 1, 30, 10, 1, 103, "1061", "ana", "1", "");
		long m = db.Insert_Actvdad_Dtos_Mltple(1, 1, 30, 10, 1, 103, "1061", "ana", "3", "");
		db.Update_Actvdad_Dtos_Mltple(m, "Otro");
		long b = db.Insert_Actvdad_Dtos_Blnce(1, 1, 30, 10, 1, 104, "1061", "ana", "B1", 5);
		db.Insert_Actvdad_Dtos_Blnce(1, 1, 30, 10, 1, 104, "1061", "ana", "B2", 7);
		db.Update_Actvdad_Dtos_Blnce(b, 9);

		// Both rows were inserted with Glblzdo 1, but the row edited through
		// Update_Actvdad_Dtos_Mltple is expected back at 0, so an edit clears the sent mark.
		assertEquals("1-->><<NODATA>>-->>1-->>0-->>3-->>Otro-->>0-->>0-->>",
				cn("SELECT * FROM Actvdad_Dtos_Mltple ORDER BY Id", "Vlor_Slccion", "Vlor_Altrno", "Glblzdo", "Fnlzdo"));
		// The balance edit follows the same rule: B1 gets value 9 and Glblzdo 0, while the
		// untouched B2 stays at 1.
		assertEquals("B1-->>9-->>0-->>B2-->>7-->>1-->>", cn("SELECT * FROM Actvdad_Dtos_Blnce ORDER BY Id", "Cdgo_Blnce", "Vlor", "Glblzdo"));
	}

	@Test
	public void mrcar_Envdos() throws Exception
	{
		for(int i = 1;i<=4;i++)
		{
			db.Insert_Actvdad_Dtos_Ofcial(1, 0, 1, 30, 10, 1, 99+i, "1061", "ana", "v", "", "1");
			db.Ejctar_SQL("INSERT INTO Fclzcion (Glblzdo) VALUES ('0')");
		}
		db.Update_Actvdad(4, "1");
		db.Update_Actvdad_Enviar(2, "1");
		db.Update_Actvdad_Fclzcion(2, "1");
		// Row 3 stays at 0 in Actvdad_Dtos, and rows 3 and 4 stay at 0 in Fclzcion, so these calls
		// are checked to touch only the rows their arguments select, not whole tables.
		assertEquals("1-->>1-->>0-->>1-->>", glb("Actvdad_Dtos"));
		assertEquals("1-->>1-->>0-->>0-->>", glb("Fclzcion"));

		db.Insert_Actvdad_Dtos_Mltple(0, 1, 30, 10, 1, 103, "1061", "ana", "1", "");
		long m = db.Insert_Actvdad_Dtos_Mltple(0, 1, 30, 10, 1, 103, "1061", "ana", "2", "");
		db.Insert_Actvdad_Dtos_Blnce(0, 1, 30, 10, 1, 104, "1061", "ana", "B1", 5);
		long b = db.Insert_Actvdad_Dtos_Blnce(0, 1, 30, 10, 1, 104, "1061", "ana", "B2", 7);
		long s = db.Insert_TmySQL("2026-12-17 10:00", "ana", 7, 10, "1061", "UPDATE Prtcpnte SET Actlzar = 1", 0);
		db.Insert_TmySQL("2026-12-17 10:05", "ana", 7, 10, "1062", "UPDATE Prtcpnte SET Actlzar = 0", 0);
		db.Ejctar_SQL("INSERT INTO Mltmdia (Glblzdo) VALUES ('0')");
		db.Ejctar_SQL("INSERT INTO Mltmdia (Glblzdo) VALUES ('0')");
		db.Update_Actvdad_Mltple(m, "1");
		db.Update_Actvdad_Blnce(b, "1");
		db.Update_TmySQL(s, 1);
		db.Update_Mltmdia(2, "1");
		// Each of these updates marks only the row whose Id it received: the other Mltple, Blnce
		// and Mltmdia row and the second TmySQL row stay at 0.
		assertEquals("0-->>1-->>", glb("Actvdad_Dtos_Mltple"));
		assertEquals("0-->>1-->>", glb("Actvdad_Dtos_Blnce"));
		assertEquals("1-->>0-->>", glb("TmySQL"));
		assertEquals("0-->>1-->>", glb("Mltmdia"));
	}

	@Test
	public void cla_Srvdor() throws Exception
	{
		db.Insert_Run_At_Server("ana", 1, "F1", "1061", 5, 3, "T1", "", 0, "");
		db.Insert_Run_At_Server("ana", 2, "F2", "1062", 6, 3, "T1", "1063", 2, "F1");
		db.Insert_TmySQL("2026-12-17 10:00", "ana", 7, 10, "1061", "UPDATE Prtcpnte SET Actlzar = 1", 0);
		db.Insert_TmySQL("2026-12-17 10:05", "luis", 7, 11, "1062", "DELETE FROM CmprcionP", 1);
		db.Insert_Lclzcion(0, "ana", "2026-12-17", "1061", 1, "casa", 1);
		db.Insert_Lclzcion(1, "luis", "2026-12-18", "1062", 2, "", 0);

		// Empty strings for the new identification and the family code come back as "<<NODATA>>",
		// and both queued server jobs start with Glblzdo 0.
		assertEquals("1-->>1061-->><<NODATA>>-->><<NODATA>>-->>0-->>2-->>1062-->>1063-->>F1-->>0-->>",
				cn("SELECT * FROM Run_At_Server ORDER BY Cdgo_Tpo", "Cdgo_Tpo", "Idntfccion", "Idntfccion_Nva", "Ubcar_Cdgo_Fmlia", "Glblzdo"));
		assertEquals("ana-->>10-->>UPDATE Prtcpnte SET Actlzar = 1-->>0-->>luis-->>11-->>DELETE FROM CmprcionP-->>1-->>",
				cn("SELECT * FROM TmySQL ORDER BY Id", "Usrio", "Cdgo_Actvdad", "Instrccion", "Glblzdo"));
		// Ordering by Fcha puts ana's location first; luis's empty observation reads "<<NODATA>>".
		assertEquals("1061-->>casa-->>1-->>1062-->><<NODATA>>-->>0-->>",
				cn("SELECT * FROM Lclzcion ORDER BY Fcha", "Cdgo_Prtcpnte", "Obsrvcnes", "Lclzdo"));
	}

	@Test
	public void nvddes() throws Exception
	{
		db.Insert_Nvddes(1, "Hogar", "1061", "ana", 7, 10, 100, 20, 1, 0, "34", "", "1", "", "0", "0");
		db.Insert_Nvddes(2, "Visita", "1062", "luis", 8, 11, 101, 21, 2, 1, "Si", "otro", "2", "B1", "1", "1");
		String[] cmps = {"Id", "Actvdad", "Cdgo_Prtcpnte", "Usrio", "Cdgo_Prycto", "Cdgo_Actvdad", "Cdgo_Item", "Cdgo_Plntlla",
				"Cnsctvo_Plntlla", "Glblzdo", "Vlor", "Otro_Cual", "Cnsctvo_Grpo", "Cdgo_Blnce", "Fnlzdo", "Prcsdo"};

		// All sixteen columns must round-trip unchanged, with only the two empty strings in row 1
		// turned into "<<NODATA>>".
		assertEquals("1-->>Hogar-->>1061-->>ana-->>7-->>10-->>100-->>20-->>1-->>0-->>34-->><<NODATA>>-->>1-->><<NODATA>>-->>0-->>0-->>"+
				"2-->>Visita-->>1062-->>luis-->>8-->>11-->>101-->>21-->>2-->>1-->>Si-->>otro-->>2-->>B1-->>1-->>1-->>",
				cn("SELECT * FROM Nvddes ORDER BY Id", cmps));
	}

	@Test
	public void lstas_Tmprles() throws Exception
	{
		db.Insert_Tmp_Actvddes(10, "Hogar", "0", "1");
		db.Insert_Tmp_Actvddes(11, "Visita", "1", "0");
		db.Insert_Tmp_Actvdad_Item(1, "Nombre", "OK", 1);
		db.Insert_Tmp_Actvdad_Item(2, "Edad", "", 2);
		db.Insert_Tmp_Actvdad_Plntlla_Item(1, "Nombre", "OK", 1);
		db.Insert_Tmp_Actvdad_Plntlla_Item(2, "Edad", "", 2);
		db.Insert_Tmp_Actvdad_Plntlla_Item_Grpo(1, "Nombre", "OK", 1);
		db.Insert_Tmp_Actvdad_Plntlla_Item_Grpo(2, "Edad", "", 2);
		db.Insert_CmprcionP("1061", 10);
		db.Insert_CmprcionP("1062", 11);

		assertEquals("10-->>Hogar-->>0-->>1-->>11-->>Visita-->>1-->>0-->>",
				cn("SELECT * FROM Tmp_Actvddes ORDER BY Cdgo_Actvdad", "Cdgo_Actvdad", "Actvdad", "Fnlzdo", "Glblzdo"));
		// The three item tables take the same arguments, so one expected string covers each; the
		// table name is the assertion message when one fails.
		for(String t : new String[]{"Tmp_Actvdad_Item", "Tmp_Actvdad_Plntlla_Item", "Tmp_Actvdad_Plntlla_Item_Grpo"})
		{
			assertEquals(t, "1-->>Nombre-->>OK-->>1-->>2-->>Edad-->><<NODATA>>-->>2-->>", cn("SELECT * FROM "+t+" ORDER BY Id", "Id", "Item", "Gstion", "Cdgo_Tpo"));
		}
		assertEquals("1061-->>10-->>1062-->>11-->>", cn("SELECT * FROM CmprcionP ORDER BY Cdgo_Prtcpnte", "Cdgo_Prtcpnte", "Cdgo_Actvdad"));
	}

	@Test
	public void intrfces() throws Exception
	{
		db.Insert_Intrfaz_1("1061", "P1", "Sal", 1200);
		db.Insert_Intrfaz_1("1062", "P2", "Arroz", 3500);
		db.Insert_Intrfaz_2("A1", "1061", "I1", "P2", "Sal", 2.5);
		db.Insert_Intrfaz_2("A2", "1061", "I2", "P1", "Arroz", 0.5);
		db.Insert_Intrfaz_2("A3", "1061", "I3", "P2", "Sal", 1.5);
		db.Insert_Intrfaz_2("A4", "1062", "I4", "P3", "Aceite", 3.0);

		assertEquals("Sal-->>1200-->>Arroz-->>3500-->>", cn("SELECT * FROM Intrfaz_1 ORDER BY identificacion", "producto", "valor_unitario_orden"));
		// The string comparison Identificador < 'A3' keeps only A1 and A2. The 2.5 and 0.5 read
		// back as text show the quantities stored as decimals.
		assertEquals("A1-->>2.5-->>A2-->>0.5-->>", cn("SELECT * FROM Intrfaz_2 WHERE Identificador < 'A3' ORDER BY Identificador", "Identificador", "Cntdad_Cmprda"));
		// For participant 1061 the products are Sal, Arroz and Sal. The expected list keeps one
		// Sal, drops 1062's Aceite, sorts by name and starts with "<< Seleccionar >>".
		assertEquals(Arrays.asList("<< Seleccionar >>", "Arroz", "Sal"), db.Extraer_Dtos_Bse_Ordnar_Intrfaz_2("1061"));
	}

	@Test
	public void cnsltas() throws Exception
	{
		db.Insert_Pp_Prmtros(1, "Url", "");
		db.Insert_Pp_Prmtros(2, "Pto", "80");
		String sql = "SELECT * FROM Pp_Prmtros ORDER BY Id";

		assertEquals("Url-->><<NODATA>>-->>Pto-->>80-->>", cn(sql, "Prmtro", "Vlor"));
		// Cnsltar_Unco_Vlor joins values with no separator and skips the empty one, so "Url", "",
		// "Pto" and "80" become "UrlPto80".
		assertEquals("UrlPto80", db.Cnsltar_Unco_Vlor(sql, new String[]{"Prmtro", "Vlor"}));
		String mx = "SELECT MAX(Vlor) AS Vlor FROM Pp_Prmtros WHERE Id = 3";
		// MAX over no rows still yields one row holding null, which Cnsltar shows as "<<NODATA>>"
		// and Cnsltar_Unco_Vlor as "".
		assertEquals("<<NODATA>>-->>", cn(mx, "Vlor"));
		assertEquals("", db.Cnsltar_Unco_Vlor(mx, new String[]{"Vlor"}));
		// The caller owns the returned cursor and closes it after reading; the last row's Vlor is
		// "80".
		Cursor c = db.myCrsor("Prmtros", sql, null);
		assertEquals(2, c.getCount());
		assertTrue(c.moveToLast());
		assertEquals("80", c.getString(c.getColumnIndex("Vlor")));
		c.close();
	}

	@Test
	public void mntnmnto() throws Exception
	{
		db.Ejctar_SQL("INSERT INTO Zna (Id, Zna) VALUES (1, 'Urbana')");
		db.Ejctar_SQL("INSERT INTO Zna (Id, Zna) VALUES (2, 'Rural')");
		db.Ejctar_SQL("INSERT INTO Zna (Id, Zna) VALUES (3, 'Mixta')");
		// The second argument is used as the where clause, so only the row with Id 2 is removed.
		db.Elmnar_Tbla_Rgstro("Zna", "Id = 2");
		assertEquals(Arrays.asList("Urbana", "Mixta"), db.Extraer_Dtos_Bse("Id", "Zna", "Zna", "", false));
		db.Elmnar_Full_Tbla("Zna");
		// An emptied table yields an empty list, not a null.
		assertEquals(Arrays.asList(), db.Extraer_Dtos_Bse("Id", "Zna", "Zna", "", false));
		assertTrue(db.Mntnmnto_DB());
	}

	@Test
	public void ejctar_SQL_Errdo_No_Dja_Trnsccion_Abrta() throws Exception
	{
		// The failing statement is made first so that the next insert would be caught in any
		// transaction it left open. The close and reopen below then prove that "Urbana" was
		// committed.
		db.Ejctar_SQL("INSERT INTO NoSuchTable VALUES (1)");
		db.Insert_Zna(1, "Urbana");
		db.Db_Crrar();
		db.Db_Abrir();

		assertEquals(Arrays.asList("Urbana"), db.Extraer_Dtos_Bse("Id", "Zna", "Zna", "", false));
		assertTrue(db.Mntnmnto_DB());
	}
}
