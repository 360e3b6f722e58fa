-- The program's database (MariaDB, lower_case_table_names=1). Every table and column the code's SQL uses,
-- the isNumeric function and the settings rows the code reads. Safe to run again.
CREATE TABLE IF NOT EXISTS tPenjualan (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), tunai_kredit VARCHAR(50),
  pelanggan VARCHAR(100), operator VARCHAR(100), total DECIMAL(20,2) DEFAULT 0, total_laba DECIMAL(20,2) DEFAULT 0,
  diskon VARCHAR(50) DEFAULT '0', ppn VARCHAR(50) DEFAULT '0', total_harga_beli DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tPenjualanDetail (faktur VARCHAR(50), kode VARCHAR(50), nama VARCHAR(200), satuan VARCHAR(50),
  tanggal VARCHAR(20), jumlah DECIMAL(20,2) DEFAULT 0, harga DECIMAL(20,2) DEFAULT 0, harga_beli DECIMAL(20,2) DEFAULT 0,
  total DECIMAL(20,2) DEFAULT 0, diskon DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tPembelian (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), suplier VARCHAR(100),
  operator VARCHAR(100), total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tPembelianDetail (faktur VARCHAR(50), kode VARCHAR(50), nama VARCHAR(200), satuan VARCHAR(50),
  jumlah DECIMAL(20,2) DEFAULT 0, harga DECIMAL(20,2) DEFAULT 0, total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tReturPenjualan (no_retur VARCHAR(50), faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20),
  operator VARCHAR(100), total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tReturPenjualanDetail (no_retur VARCHAR(50), kode VARCHAR(50), nama VARCHAR(200), satuan VARCHAR(50),
  jumlah DECIMAL(20,2) DEFAULT 0, harga DECIMAL(20,2) DEFAULT 0, total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tReturPembelian (no_retur VARCHAR(50), faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20),
  operator VARCHAR(100), total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tReturPembelianDetail (no_retur VARCHAR(50), kode VARCHAR(50), nama VARCHAR(200), satuan VARCHAR(50),
  jumlah DECIMAL(20,2) DEFAULT 0, harga DECIMAL(20,2) DEFAULT 0, total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS keluarMasuk (tanggal VARCHAR(20), faktur VARCHAR(50), kode VARCHAR(50), nama VARCHAR(200),
  masuk VARCHAR(50) DEFAULT '0', keluar VARCHAR(50) DEFAULT '0', status VARCHAR(50), sisa VARCHAR(50) DEFAULT '0',
  keterangan VARCHAR(200));
CREATE TABLE IF NOT EXISTS dBarang (kode VARCHAR(50), nama VARCHAR(200), satuan VARCHAR(50), stok VARCHAR(50) DEFAULT '0',
  stok_min VARCHAR(50) DEFAULT '0', harga_beli VARCHAR(50) DEFAULT '0', harga_jual VARCHAR(50) DEFAULT '0',
  expired VARCHAR(20) DEFAULT '-');
CREATE TABLE IF NOT EXISTS dPelanggan (kode VARCHAR(50), nama VARCHAR(200), alamat VARCHAR(200), telepon VARCHAR(50));
CREATE TABLE IF NOT EXISTS dSuplier (kode VARCHAR(50), nama VARCHAR(200), alamat VARCHAR(200), telepon VARCHAR(50));
CREATE TABLE IF NOT EXISTS dSales (kode VARCHAR(50), nama VARCHAR(200), alamat VARCHAR(200), telepon VARCHAR(50));
CREATE TABLE IF NOT EXISTS dKaryawan (kode VARCHAR(50), nama VARCHAR(200), alamat VARCHAR(200), telepon VARCHAR(50));
CREATE TABLE IF NOT EXISTS dOperator (kode VARCHAR(50), username VARCHAR(100), password VARCHAR(100),
  keuangan VARCHAR(10) DEFAULT 'true', barang VARCHAR(10) DEFAULT 'true', atur_kolom VARCHAR(10) DEFAULT 'true',
  barcode VARCHAR(10) DEFAULT 'true', stok_opname VARCHAR(10) DEFAULT 'true');
CREATE TABLE IF NOT EXISTS tStokOpname (faktur VARCHAR(50), tanggal VARCHAR(20), kode VARCHAR(50), nama VARCHAR(200),
  satuan VARCHAR(50), stok VARCHAR(50), stok_fisik VARCHAR(50), selisih VARCHAR(50), harga_beli VARCHAR(50),
  total VARCHAR(50), keterangan VARCHAR(200), operator VARCHAR(100));
CREATE TABLE IF NOT EXISTS tCashflow (faktur VARCHAR(50), tanggal VARCHAR(20), waktu VARCHAR(20), jenis VARCHAR(50),
  kategori VARCHAR(100), pemasukan DECIMAL(20,2) DEFAULT 0, pengeluaran DECIMAL(20,2) DEFAULT 0,
  keterangan VARCHAR(200), operator VARCHAR(100));
CREATE TABLE IF NOT EXISTS comboJenisKas (nama VARCHAR(100));
CREATE TABLE IF NOT EXISTS comboKategoriPemasukan (kode VARCHAR(50), nama VARCHAR(100));
CREATE TABLE IF NOT EXISTS comboKategoriPengeluaran (kode VARCHAR(50), nama VARCHAR(100));
CREATE TABLE IF NOT EXISTS comboSatuanBarang (nama VARCHAR(100));
CREATE TABLE IF NOT EXISTS tHutang (faktur VARCHAR(50), tanggal VARCHAR(20), suplier VARCHAR(100), total DECIMAL(20,2) DEFAULT 0,
  bayar DECIMAL(20,2) DEFAULT 0, sisa DECIMAL(20,2) DEFAULT 0, jatuh_tempo VARCHAR(20), status VARCHAR(20));
CREATE TABLE IF NOT EXISTS tPiutang (faktur VARCHAR(50), tanggal VARCHAR(20), pelanggan VARCHAR(100), total DECIMAL(20,2) DEFAULT 0,
  bayar DECIMAL(20,2) DEFAULT 0, sisa DECIMAL(20,2) DEFAULT 0, jatuh_tempo VARCHAR(20), status VARCHAR(20));
CREATE TABLE IF NOT EXISTS tBiaya (faktur VARCHAR(50), tanggal VARCHAR(20), keterangan VARCHAR(200), total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tPenjualanPending (faktur VARCHAR(50), tanggal VARCHAR(20), kode VARCHAR(50), nama VARCHAR(200),
  jumlah DECIMAL(20,2) DEFAULT 0, harga DECIMAL(20,2) DEFAULT 0, total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS tPembelianPending (faktur VARCHAR(50), tanggal VARCHAR(20), kode VARCHAR(50), nama VARCHAR(200),
  jumlah DECIMAL(20,2) DEFAULT 0, harga DECIMAL(20,2) DEFAULT 0, total DECIMAL(20,2) DEFAULT 0);
CREATE TABLE IF NOT EXISTS dMinimar (kode VARCHAR(50), nomor_wa_notif VARCHAR(50) DEFAULT '', value_periode VARCHAR(50) DEFAULT '',
  pukul VARCHAR(20) DEFAULT '21:00:00', waktu_kirim_pesan VARCHAR(50) DEFAULT 'Matikan', text_header VARCHAR(250) DEFAULT '',
  text_total_harian VARCHAR(250) DEFAULT '', text_total_bulanan VARCHAR(250) DEFAULT '',
  banyak_transaksi_harian VARCHAR(10) DEFAULT 'false', banyak_transaksi_bulanan VARCHAR(10) DEFAULT 'false',
  nama_apotek VARCHAR(200) DEFAULT '', nomor_wa_lap_online VARCHAR(50) DEFAULT '', sinkron_laporan VARCHAR(10) DEFAULT 'false');
CREATE TABLE IF NOT EXISTS autoKode (id INT, barang VARCHAR(50), suplier VARCHAR(50), pelanggan VARCHAR(50), sales VARCHAR(50),
  karyawan VARCHAR(50), operator VARCHAR(50), stokopname VARCHAR(50), kategori VARCHAR(50));
CREATE TABLE IF NOT EXISTS aturKolom (kode VARCHAR(50));

CREATE OR REPLACE FUNCTION isNumeric(input VARCHAR(255)) RETURNS INT DETERMINISTIC RETURN input REGEXP '^[0-9]+\\.?[0-9]*$';

INSERT INTO dMinimar (kode) SELECT 'minimar' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM dMinimar WHERE kode = 'minimar');
INSERT INTO autoKode (id, barang, suplier, pelanggan, sales, karyawan, operator, stokopname, kategori)
  SELECT 1, 'BRG-0000', 'SUP-0000', 'PEL-0000', 'SLS-0000', 'KRY-0000', 'OPR-0000', 'STO-0000', 'KAT-0000' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM autoKode WHERE id = 1);
INSERT INTO aturKolom (kode) SELECT 'aturKolom' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM aturKolom WHERE kode = 'aturKolom');
INSERT INTO dOperator (kode, username, password) SELECT 'Master', 'Master', 'master' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM dOperator WHERE kode = 'Master');
INSERT INTO comboJenisKas (nama) SELECT 'Pemasukan' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM comboJenisKas WHERE nama = 'Pemasukan');
INSERT INTO comboJenisKas (nama) SELECT 'Pengeluaran' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM comboJenisKas WHERE nama = 'Pengeluaran');
-- HapusDataThread deletes rows of every t* table by tanggal
ALTER TABLE tPembelianDetail ADD COLUMN IF NOT EXISTS tanggal VARCHAR(20);
-- One cash category per type, so the cash form's category lists are never empty.
INSERT INTO comboKategoriPemasukan (kode, nama) SELECT 'KAT0001', 'Lain-lain' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM comboKategoriPemasukan);
INSERT INTO comboKategoriPengeluaran (kode, nama) SELECT 'KAT0002', 'Lain-lain' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM comboKategoriPengeluaran);
-- Transaction tab (TransaksiView, Penjualan and Pembelian): one operator right per button (HakAksesUi.applyRoleAccess)
ALTER TABLE dOperator ADD COLUMN IF NOT EXISTS bayar_penjualan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS pending_penjualan VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS buka_penjualan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS daftar_penjualan VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS piutang_penjualan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS bayar_pembelian VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS pending_pembelian VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS buka_pembelian VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS daftar_pembelian VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS hutang_pembelian VARCHAR(10) DEFAULT 'true';
-- Access rights: one right per main-window menu item (Network.MainFrame.applyAccessRights reads each item's name)
ALTER TABLE dOperator ADD COLUMN IF NOT EXISTS jendela_transaksi VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_master VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_satuan_barang VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_tabel_barang VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_kas VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_kategori_kas VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_laporan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_cetak_laporan VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_kirim_wa VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_pengaturan_toko VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_pengaturan_program VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_hak_akses VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_operator VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_pengaturan_utama VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_serverframe VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_loginframe VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_sambung_chat VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_kirim_chat VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_network VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_networkwindow VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_gamewindow VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_tambah_nyawa VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_hapus_data VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_display_harga VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_jendela_utama VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_migrasi VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_unggah VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_unduh VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS jendela_hapus_master VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS jendela_backup VARCHAR(10) DEFAULT 'true';
-- Master-data window (Master > Data Master: its item list, stock card, Excel template and import).
-- The stock-count template (ExcelExporter, action import) leaves columns 0, 1, 3, 4 and 8 to be filled: kode, nama,
-- stok_fisik, keterangan and tanggal; the others are hidden.
ALTER TABLE tStokOpname MODIFY kode VARCHAR(50) FIRST, MODIFY nama VARCHAR(200) AFTER kode,
  MODIFY satuan VARCHAR(50) AFTER nama, MODIFY stok_fisik VARCHAR(50) AFTER satuan,
  MODIFY keterangan VARCHAR(200) AFTER stok_fisik, MODIFY stok VARCHAR(50) AFTER keterangan,
  MODIFY selisih VARCHAR(50) AFTER stok, MODIFY harga_beli VARCHAR(50) AFTER selisih,
  MODIFY tanggal VARCHAR(20) AFTER harga_beli, MODIFY total VARCHAR(50) AFTER tanggal,
  MODIFY faktur VARCHAR(50) AFTER total;
-- Rights of the window's buttons per table (HakAksesUi.applyRoleAccess: first word of the button + "_" + table, so
-- "Hapus" on Barang reads hapus_barang); its item pop-up reads barang (Kartu Stok) and stok_opname, its Atur Kolom
-- label atur_kolom (columns of dOperator above).
ALTER TABLE dOperator
  ADD COLUMN IF NOT EXISTS tambah_barang VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS ubah_barang VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS hapus_barang VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS export_barang VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS import_barang VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS tambah_pelanggan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS ubah_pelanggan VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS hapus_pelanggan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS export_pelanggan VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS import_pelanggan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS tambah_suplier VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS ubah_suplier VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS hapus_suplier VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS export_suplier VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS import_suplier VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS tambah_sales VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS ubah_sales VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS hapus_sales VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS export_sales VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS import_sales VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS tambah_karyawan VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS ubah_karyawan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS hapus_karyawan VARCHAR(10) DEFAULT 'true', ADD COLUMN IF NOT EXISTS export_karyawan VARCHAR(10) DEFAULT 'true',
  ADD COLUMN IF NOT EXISTS import_karyawan VARCHAR(10) DEFAULT 'true';
