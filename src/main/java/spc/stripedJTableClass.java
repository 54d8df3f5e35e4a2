/*
 * A JTable subclass shades each unselected odd row light gray and leaves even rows in the table's
 * own background. The shading sits in prepareRenderer, so it covers whatever renderer a cell uses.
 * FormatTable is static, takes any JTable and sets only preferred column widths. The main method
 * shows the striping on a small table.
 */
package spc;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class stripedJTableClass extends JTable {

    private static final String sVersion = "1.0"; 
    
    public static String GetVer(){
        return sVersion;
    }
    
    public stripedJTableClass(String[][] data, String[] fields) {
        super(data, fields);
    }

    public stripedJTableClass(TableModel model) {
        super(model);
    }

    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int nRow, int nColumn) {
        Component cmp = super.prepareRenderer(renderer, nRow, nColumn);
        // Selected rows are skipped so they keep the selection color that super.prepareRenderer
        // set.
        if (!isRowSelected(nRow)) {
            // For example, row 3 gives 3 % 2 = 1 and turns light gray, while row 2 keeps
            // getBackground().
            cmp.setBackground(nRow % 2 == 0 ? getBackground() : Color.LIGHT_GRAY);
        }
        return cmp;
    }
    
    public static void FormatTable(JTable table){

        TableColumn column = null;
        int nCCnt = table.getColumnModel().getColumnCount();
            for (int i = 0; i < nCCnt; i++) {
               column = table.getColumnModel().getColumn(i);
               // Column 0 gets 20, column 4 gets 100 and columns 7 and up get 40; columns 1 to 3,
               // 5 and 6 keep their default width.
               if (i >6 ){
                   column.setPreferredWidth(40);
               }
               if ( i == 0){
                   column.setPreferredWidth(20); 
               }
               if ( i == 4){
                   column.setPreferredWidth(100);
               }
                  
            }    
    }
    
    public static void main(String[] argv) {
        String[][] data = {
            {"A0", "B0", "C0"},
            {"A1", "B1", "C1"},
            {"A2", "B2", "C2"},
            {"A3", "B3", "C3"}
        };
        String[] fields = {"A", "B", "C"};
        JFrame frame = new JFrame("a JTable with striped empty space");
        // With four rows, rows 1 and 3 show gray.
        stripedJTableClass table = new stripedJTableClass(data, fields);
        JScrollPane pane = new JScrollPane(table);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(pane);
        frame.setSize(400, 120);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
